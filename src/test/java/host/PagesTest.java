/*
 * Runs whole user journeys through the inherited run, signIn and launch helpers against the test
 * server, then checks the screen dump, the server's drive folder and, through reflection, live
 * objects. It covers unlocking end-to-end encryption with the login password and later with the
 * saved device key, each inline viewer, the upload page, the pages handed to the browser, and the
 * security dialog.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.download.AppUiState;
import com.ixreto.client.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** End-to-end unlock, the inline viewers, the upload page, and the pages handed to the browser. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PagesTest extends HostTest {
    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @Test
    public void unlockWithTheLoginPasswordShowsDecryptedNamesAndTheSavedKeyUnlocksLater() throws Exception {
        run("type 请输入邮箱 key@example.com", "tap 发送验证码", "wait 2");
        run("type 请输入验证码 " + server.lastCode("key@example.com"), "tap 登录", "wait 3");
        // 000000 is refused as the end-to-end password, and the unlock prompt stays up.
        String screen = run("type 登录密码 000000", "tap 解锁", "wait 3");
        assertTrue(screen, screen.contains("text \"端到端加密密码错误\""));
        assertTrue(screen, screen.contains("text \"解锁端到端加密\""));

        run("type 端到端加密未解锁 123456", "tap 解锁", "wait 3");
        screen = run("tap 云盘", "wait 2");
        assertTrue(screen, screen.contains("文件 | secret.txt"));

        run("tap 我的", "tap 锁定", "tap 云盘", "tap 刷新", "wait 2");
        screen = run("screen");
        assertFalse(screen, screen.contains("secret.txt"));
        // Once locked, the seeded secret.txt.e2ee lists under its raw name; 26 B is the length of
        // its seeded text.
        assertTrue(screen, screen.contains(".e2ee | 26 B"));
        screen = run("tap 我的", "tap 使用本机密钥解锁", "wait 2");
        assertTrue(screen, screen.contains("text \"端到端加密已解锁\""));

        // After a fresh launch the saved key still unlocks, so secret.txt is listed by name again.
        launch();
        screen = run("wait 3", "tap 云盘", "wait 2");
        assertTrue(screen, screen.contains("文件 | secret.txt"));
    }

    @Test
    public void theViewersShowAStreamedVideoAnImageAnAudioAPdfAndATextAndCloseWithTheirButton() throws Exception {
        signIn("view@example.com");
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(server.drive("view@example.com"), "photo.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String screen = run("tap 云盘", "wait 2", "tap clip.mp4", "wait 2", "tap 在线播放", "wait 1");
        assertTrue(screen, screen.contains("player \"http://127.0.0.1:"));
        assertTrue(screen, screen.contains("/dl/" + server.uuid("view@example.com", "clip.mp4")));
        // The player is taken before closing so its release can be checked afterwards.
        ExoPlayer player = (ExoPlayer) Start.find(activity().getWindow().getDecorView(), PlayerView.class).getPlayer();
        screen = run("tap 关闭", "tap 关闭");
        assertFalse(screen, screen.contains("player "));
        assertTrue(player.isReleased());

        run("tap photo.png", "wait 2", "tap 下载", "wait 3", "tap photo.png", "wait 2", "tap 打开");
        screen = run("tap 关闭");
        // After the first close the image viewer still shows the 4x3 bitmap; the second close
        // removes it.
        assertTrue(screen, screen.contains("image 4x3"));
        screen = run("tap 关闭");
        assertFalse(screen, screen.contains("image 4x3"));

        Files.write(new File(server.drive("view@example.com"), "song.mp3").toPath(), new byte[256]);
        run("tap 刷新", "wait 2", "tap song.mp3", "wait 2", "tap 下载", "wait 3", "tap song.mp3", "wait 2", "tap 打开");
        screen = run("tap 关闭");
        assertTrue(screen, screen.matches("(?s).*player \"file:///\\S+/downloads/song\\.mp3\" \\(play\\).*"));
        screen = run("tap 关闭");
        assertFalse(screen, screen.contains("player "));

        // A minimal PDF whose page tree counts two pages, so the viewer can move to page 2 of 2.
        Files.writeString(new File(server.drive("view@example.com"), "guide.pdf").toPath(), "%PDF-1.4\n"
                + "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 /MediaBox [0 0 200 100] >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n4 0 obj << /Type /Page /Parent 2 0 R >> endobj\n"
                + "trailer << /Root 1 0 R >>\n%%EOF\n");
        run("tap 刷新", "wait 2", "tap guide.pdf", "wait 2", "tap 下载", "wait 3", "tap guide.pdf", "wait 2", "tap 打开");
        screen = run("tap 关闭", "tap 下一页");
        assertTrue(screen, screen.contains("text \"第 2 / 2 页\""));
        screen = run("tap 关闭");
        assertFalse(screen, screen.contains("第 2 / 2 页"));

        run("tap a.txt", "wait 2", "tap 下载", "wait 3", "tap a.txt", "wait 2", "tap 打开");
        screen = run("tap 关闭");
        assertTrue(screen, screen.contains("text \"file a\""));
        screen = run("tap 关闭");
        assertFalse(screen, screen.contains("text \"file a\""));
    }

    @Test
    public void theUploadPageLoadsTheServersPageAndAChosenFileReachesTheServer() throws Exception {
        signIn("upload@example.com");
        String screen = run("tap 传输", "tap 上传文件", "wait 3");
        // The page comes from the loopback server with a ut query parameter.
        assertTrue(screen, screen.matches("(?s).*web page \"http://127\\.0\\.0\\.1:\\d+/upload\\?ut=\\w+\".*"));

        File chosen = new File(Files.createTempDirectory("picked").toFile(), "report.txt");
        Files.writeString(chosen.toPath(), "uploaded through the page\n");
        // The chosen file goes to the page's file picker and must land in the account's drive.
        run("choose " + chosen.getPath());
        assertEquals("uploaded through the page\n",
                Files.readString(new File(server.drive("upload@example.com"), "report.txt").toPath()));
    }

    @Test
    public void feedbackAndVipOpenInTheBrowserAndTheSecurityDialogClosesTheApp() throws Exception {
        signIn("pages@example.com");
        String screen = run("tap 我的", "tap 会员中心");
        assertTrue(screen, screen.matches("(?s).*--- handed to another app: android\\.intent\\.action\\.VIEW https://\\S+uid=\\d+.*"));
        screen = run("tap 意见反馈");
        assertTrue(screen, screen.contains("--- handed to another app: android.intent.action.VIEW https://"));

        MainActivity activity = (MainActivity) activity();
        // The security flags are written straight into the current UI state, and showError is then
        // called with an empty message, after which the dump must show the security message.
        AppUiState state = activity.getViewModel().uiState.getValue();
        set(state, "securityBlocked", true);
        set(state, "securityMessage", "当前设备不安全");
        activity.getViewModel().showError("");
        screen = run("screen");
        assertTrue(screen, screen.contains("text \"当前设备不安全\""));
        // The dialog survives back, and 退出 finishes the activity.
        screen = run("back", "tap 退出");
        assertTrue(screen, screen.contains("(finishing)"));
    }

    /**
     * getField finds only public fields, inherited ones included; setAccessible lets set write a
     * final instance field too.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field f = target.getClass().getField(name);
        f.setAccessible(true);
        f.set(target, value);
    }
}
