package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sign-in jobs, run as a person runs them: MainActivity under Robolectric against the server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignInTest extends HostTest {
    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @Test
    public void sendCodeThenLogInOpensHomeAndKeepsTheSession() throws Exception {
        String screen = run("type 请输入邮箱 a@example.com", "tap 发送验证码", "wait 2");
        // The update check asked the server, whose version code (0) is not higher: no update dialog.
        assertTrue(server.count("GET /update\\.json") > 0);
        assertFalse(screen, screen.contains("发现新版本"));
        assertTrue(screen, screen.contains("验证码已发送"));
        assertTrue(screen, screen.matches("(?s).*button \"5\\ds\" \\[disabled\\].*"));
        String code = server.lastCode("a@example.com");

        screen = run("type 请输入验证码 " + code, "tap 登录", "wait 3");
        assertFalse(screen, screen.contains("账号登录"));
        assertTrue(screen, screen.contains("button \"云盘\""));
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("ixreto_auth", Context.MODE_PRIVATE).contains("session"));
    }

    @Test
    public void aNewStartRestoresTheSavedSessionWithoutLoggingIn() throws Exception {
        run("type 请输入邮箱 d@example.com", "tap 发送验证码", "wait 2");
        run("type 请输入验证码 " + server.lastCode("d@example.com"), "tap 登录", "wait 3");

        launch();
        String screen = run("wait 3");
        assertFalse(screen, screen.contains("账号登录"));
        assertTrue(screen, screen.contains("button \"云盘\""));
    }

    @Test
    public void refreshAccountInfoThenLogOutReturnsToLoginAndForgetsTheSession() throws Exception {
        signIn("c@example.com");
        String screen = run("tap 我的", "wait 1");
        assertTrue(screen, screen.contains("c@example.com"));

        int asked = server.count("userinfo\\.php");
        run("tap 刷新账户信息", "wait 2");
        assertTrue(server.count("userinfo\\.php") > asked);

        screen = run("tap 退出登录", "wait 2");
        assertTrue(screen, screen.contains("账号登录"));
        assertFalse(RuntimeEnvironment.getApplication()
                .getSharedPreferences("ixreto_auth", Context.MODE_PRIVATE).contains("session"));
    }

    @Test
    public void sendCodeNeedsAnEmailAWrongCodeIsRefusedAndTheButtonComesBackAfterTheCountdown() throws Exception {
        String screen = run("tap 发送验证码", "wait 1");
        assertTrue(screen, screen.contains("请先输入邮箱"));

        run("type 请输入邮箱 b@example.com", "tap 发送验证码", "wait 2");
        screen = run("type 请输入验证码 000000", "tap 登录", "wait 3");
        assertTrue(screen, screen.contains("验证码错误或已过期"));
        assertTrue(screen, screen.contains("账号登录"));
        assertEquals(false, RuntimeEnvironment.getApplication()
                .getSharedPreferences("ixreto_auth", Context.MODE_PRIVATE).contains("session"));

        screen = run("wait 57");
        assertTrue(screen, screen.contains("button \"发送验证码\"\n"));
    }
}
