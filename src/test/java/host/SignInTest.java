/*
 * Signs in through the real screens against the test server and checks the dump, the server log
 * and the saved preferences. The tests cover a first login, the update check, the disabled button
 * while the server is held, session restore on relaunch, refresh and logout, and a refused code
 * with the send countdown.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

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
        // A label such as "58s" shows the send button counting down while disabled.
        assertTrue(screen, screen.matches("(?s).*button \"5\\ds\" \\[disabled\\].*"));
        String code = server.lastCode("a@example.com");

        // While the server has not answered, the disabled login button's label stays readable on its container.
        run("type 请输入验证码 " + code);
        // SIGSTOP freezes the server, so the login request hangs and the in-progress state stays
        // visible.
        server.hold(true);
        screen = run("tap 登录");
        assertTrue(screen, screen.contains("button \"登录中...\" [disabled]"));
        TextView label = (TextView) Start.find(activity().getWindow().getDecorView(), "登录中...").get(0);
        View button = label;
        while (!(button.getBackground() instanceof GradientDrawable)) button = (View) button.getParent();
        int container = ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
        assertEquals(255, Color.alpha(container));
        assertNotEquals(label.getCurrentTextColor(), container);
        server.hold(false);

        screen = run("wait 3");
        assertFalse(screen, screen.contains("账号登录"));
        assertTrue(screen, screen.contains("button \"云盘\""));
        // The session is kept encrypted, not as readable JSON.
        String saved = RuntimeEnvironment.getApplication()
                .getSharedPreferences("ixreto_auth", Context.MODE_PRIVATE).getString("session", "");
        // Non-empty but without the mainToken key, so it is not the plain session JSON.
        assertTrue(saved, !saved.isEmpty() && !saved.contains("mainToken"));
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

        // With the earlier 2 s and 3 s waits the send lies 62 s back, past a countdown whose label
        // starts below 60 s.
        screen = run("wait 57");
        assertTrue(screen, screen.contains("button \"发送验证码\"\n"));
    }
}
