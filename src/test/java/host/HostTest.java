package host;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.Before;

/** Drives MainActivity through the host's own commands against the server replacement the subclass starts. */
abstract class HostTest {
    static TestServer server;
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private Start host;

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void launch() throws Exception {
        host = new Start();
        host.out = new PrintStream(shown, true, StandardCharsets.UTF_8);
        host.launch();
    }

    /** Runs the commands and returns the last screen they printed. */
    String run(String... commands) throws Exception {
        shown.reset();
        for (String command : commands) {
            host.command(command);
        }
        String all = shown.toString(StandardCharsets.UTF_8);
        return all.substring(Math.max(0, all.lastIndexOf("--- activity")));
    }
}
