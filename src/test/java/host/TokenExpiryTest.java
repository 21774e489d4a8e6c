/*
 * Checks token expiry against a server whose sub tokens last 3 s and main tokens 12 s, using the
 * server log to count refreshes.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Expired tokens, against a server whose sub tokens last 3 s and main tokens 12 s. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TokenExpiryTest extends HostTest {
    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start("-Dsub.ttl=3", "-Dmain.ttl=12");
    }

    @Test
    public void aStaleSubTokenIsRefreshedAndTheRequestRetried() throws Exception {
        signIn("e@example.com");
        int issued = server.count("\\[auth\\] sub token ");
        // 4 s outlasts the 3 s sub token, yet the listing loads and the log shows a new sub token
        // issued.
        String screen = run("wait 4", "tap 云盘", "wait 3");
        assertTrue(screen, screen.contains("readme.txt"));
        assertTrue(server.count("\\[auth\\] sub token ") > issued);
    }

    @Test
    public void aRefusedMainTokenShowsTheLoginExpiredDialogWhoseButtonReturnsToLogin() throws Exception {
        signIn("f@example.com");
        // 13 s outlasts the 12 s main token, so the next request ends in the expired-login dialog.
        String screen = run("wait 13", "tap 云盘", "wait 3");
        assertTrue(screen, screen.contains("登录已失效"));
        screen = run("tap 重新登录", "wait 1");
        assertTrue(screen, screen.contains("账号登录"));
        assertEquals(-1, screen.indexOf("登录已失效"));
    }
}
