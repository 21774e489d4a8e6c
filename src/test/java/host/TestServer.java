package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The server replacement (stubs/server) run as its own process on loopback, with the app pointed at it;
 * each new account starts with the seed: folder docs (plan.txt), a.txt, b.txt, clip.mp4, readme.txt and the
 * end-to-end encrypted secret.txt. */
final class TestServer {
    private final List<String> command;
    private Process process;
    private final StringBuffer log = new StringBuffer();
    final File data;

    private TestServer(List<String> command, File data) {
        this.command = command;
        this.data = data;
    }

    /** Starts it with the given server settings (stubs/server/README.md), e.g. "-Dsub.ttl=3". */
    static TestServer start(String... settings) throws Exception {
        File data = Files.createTempDirectory("server-data").toFile();
        File seed = Files.createTempDirectory("server-seed").toFile();
        Files.writeString(new File(seed, "readme.txt").toPath(), "seeded for the tests\n");
        Files.writeString(new File(seed, "a.txt").toPath(), "file a\n");
        Files.writeString(new File(seed, "b.txt").toPath(), "file b\n");
        Files.write(new File(seed, "clip.mp4").toPath(), new byte[64]);
        Files.writeString(new File(seed, "secret.txt.e2ee").toPath(), "kept end-to-end encrypted\n");
        new File(seed, "docs").mkdir();
        Files.writeString(new File(seed, "docs/plan.txt").toPath(), "the plan\n");
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java"));
        command.addAll(Arrays.asList(settings));
        command.addAll(List.of("stubs/server/ServerMain.java", "0", data.getPath(), seed.getPath()));
        TestServer server = new TestServer(command, data);
        server.run();
        System.setProperty("ixreto.api.base", server.find("-Dixreto.api.base=(\\S+)"));
        System.setProperty("ixreto.update.url", server.find("-Dixreto.update.url=(\\S+)"));
        return server;
    }

    /** Starts the process and waits until it says where it listens. */
    private void run() throws Exception {
        int started = count("-Dixreto\\.update\\.url=");
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        process = p;
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    log.append(line).append('\n');
                }
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        long end = System.currentTimeMillis() + 60_000;
        while (count("-Dixreto\\.update\\.url=") == started) {
            if (System.currentTimeMillis() > end || !p.isAlive()) throw new IllegalStateException("server did not start:\n" + log);
            Thread.sleep(50);
        }
    }

    /** After stop(): starts it again on the same port with the same data. */
    void startAgain() throws Exception {
        process.waitFor();
        command.set(command.indexOf(data.getPath()) - 1, find("listening on http://127\\.0\\.0\\.1:(\\d+)"));
        run();
    }

    /** The last verification code the server "mailed" to this address. */
    String lastCode(String email) {
        return find("\\[mail\\] to " + Pattern.quote(email) + " .*verification code (\\d+)");
    }

    /** The account's drive folder on the server. */
    File drive(String email) throws Exception {
        return new File(data, "drive/" + state().getProperty("account." + email));
    }

    /** The file_uuid the server gave the account's file at path (relative to its drive), as a share link names it. */
    String uuid(String email, String path) throws Exception {
        Properties state = state();
        return state.getProperty("uuidof." + state.getProperty("path." + state.getProperty("account." + email) + "/" + path));
    }

    private Properties state() throws Exception {
        Properties state = new Properties();
        try (InputStream in = Files.newInputStream(new File(data, "state.properties").toPath())) {
            state.load(in);
        }
        return state;
    }

    /** What the server printed so far. */
    String log() {
        return log.toString();
    }

    /** How many times the log matches regex. */
    int count(String regex) {
        Matcher m = Pattern.compile(regex).matcher(log);
        int n = 0;
        while (m.find()) n++;
        return n;
    }

    private String find(String regex) {
        Matcher m = Pattern.compile(regex).matcher(log);
        String last = null;
        while (m.find()) last = m.group(1);
        return last;
    }

    /** Holds it (SIGSTOP: connections are accepted, nothing is answered) or lets it go on (SIGCONT). */
    void hold(boolean on) throws Exception {
        new ProcessBuilder("kill", on ? "-STOP" : "-CONT", String.valueOf(process.pid())).inheritIO().start().waitFor();
    }

    /** Stops it; open connections drop. */
    void stop() {
        process.destroy();
    }
}
