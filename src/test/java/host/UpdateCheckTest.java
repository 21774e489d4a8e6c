/*
 * Checks the startup update check against a server that announces version code 999999, which is
 * higher than the app's. Confirming the dialog hands the download link to another app, and
 * dismissing it stops the check from asking again on a second start the same day.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The once-a-day update check, against a server that announces a higher version code. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UpdateCheckTest extends HostTest {
    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start("-Dupdate.vcode=999999");
    }

    @Test
    public void aHigherVersionShowsTheDialogWhoseConfirmOpensTheLink() throws Exception {
        // No sign-in is needed, because the check runs on its own within 2 s of launch.
        String screen = run("wait 2");
        assertTrue(screen, screen.contains("text \"发现新版本\""));
        screen = run("tap 立即更新");
        assertTrue(screen, screen.matches("(?s).*--- handed to another app: android\\.intent\\.action\\.VIEW http://127\\.0\\.0\\.1:\\d+/update/download.*"));
        assertFalse(screen, screen.contains("发现新版本"));
    }

    @Test
    public void dismissClosesTheDialogAndASecondStartTheSameDayDoesNotAskAgain() throws Exception {
        run("wait 2");
        String screen = run("tap 稍后");
        assertFalse(screen, screen.contains("发现新版本"));
        assertFalse(screen, screen.contains("handed to another app"));

        // The request count taken before relaunching must stay the same, which shows the second
        // start made no new update request.
        int asked = server.count("GET /update\\.json");
        launch();
        screen = run("wait 2");
        assertFalse(screen, screen.contains("发现新版本"));
        assertEquals(asked, server.count("GET /update\\.json"));
    }
}
