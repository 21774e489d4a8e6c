package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The server replacement (stubs/server) run as its own process on loopback, with the app pointed at it. */
final class TestServer {
    private final Process process;
    private final StringBuffer log = new StringBuffer();

    private TestServer(Process process) {
        this.process = process;
    }

    static TestServer start() throws Exception {
        File data = Files.createTempDirectory("server-data").toFile();
        String java = System.getProperty("java.home") + "/bin/java";
        Process p = new ProcessBuilder(java, "stubs/server/ServerMain.java", "0", data.getPath())
                .redirectErrorStream(true).start();
        TestServer server = new TestServer(p);
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    server.log.append(line).append('\n');
                }
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        long end = System.currentTimeMillis() + 60_000;
        while (!server.log.toString().contains("-Dixreto.update.url=")) {
            if (System.currentTimeMillis() > end || !p.isAlive()) throw new IllegalStateException("server did not start:\n" + server.log);
            Thread.sleep(50);
        }
        System.setProperty("ixreto.api.base", server.find("-Dixreto.api.base=(\\S+)"));
        System.setProperty("ixreto.update.url", server.find("-Dixreto.update.url=(\\S+)"));
        return server;
    }

    /** The last verification code the server "mailed" to this address. */
    String lastCode(String email) {
        return find("\\[mail\\] to " + Pattern.quote(email) + " .*verification code (\\d+)");
    }

    private String find(String regex) {
        Matcher m = Pattern.compile(regex).matcher(log);
        String last = null;
        while (m.find()) last = m.group(1);
        return last;
    }

    void stop() {
        process.destroy();
    }
}
