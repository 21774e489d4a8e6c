package host;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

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
        launch(null);
    }

    /** A new start of the app, with a link handed to it as intent data when link is not null. */
    void launch(String link) throws Exception {
        if (host != null) {
            host.finish();
        }
        host = new Start();
        host.out = new PrintStream(shown, true, StandardCharsets.UTF_8);
        host.launch(link);
    }

    /** Signs in with the code the server mailed, then unlocks end-to-end encryption with the account's password. */
    void signIn(String email) throws Exception {
        run("type 请输入邮箱 " + email, "tap 发送验证码", "wait 2");
        run("type 请输入验证码 " + server.lastCode(email), "tap 登录", "wait 3");
        run("type 登录密码 123456", "tap 解锁", "wait 2");
    }

    /** The app's download folder, which the local tab lists. */
    static File downloads() {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "downloads");
    }

    /** The running activity. */
    Activity activity() {
        return host.activity();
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
