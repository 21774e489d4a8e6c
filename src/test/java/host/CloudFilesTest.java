/*
 * Exercises the cloud tab through the app's own screens. Each test signs in with its own address,
 * so its drive on the shared server is separate from the others. It then drives the app through
 * HostTest's commands and asserts on the text of the last screen printed. The server starts once
 * for the whole class, with folders paged three entries at a time, and HostTest stops it after the
 * last test.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Cloud-file jobs against a server that pages its folders three entries at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CloudFilesTest extends HostTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // With three entries per page, any folder holding more than three needs 加载更多 (load more)
        // to show the rest; the paging and dialog tests rely on this.
        server = TestServer.start("-Dpage.size=3");
    }

    @Test
    public void listRootOpenASubFolderGoBackUpAndRefresh() throws Exception {
        signIn("list@example.com");
        String screen = run("tap 云盘", "wait 2");
        assertTrue(screen, screen.contains("文件夹 | docs"));
        // plan.txt is inside docs, so the root lists the folder but not the file; inside docs the
        // reverse holds.
        assertFalse(screen, screen.contains("plan.txt"));

        screen = run("tap docs", "wait 2");
        assertTrue(screen, screen.contains("文件 | plan.txt"));
        assertFalse(screen, screen.contains("文件夹 | docs"));

        screen = run("tap 返回上级", "wait 2");
        assertTrue(screen, screen.contains("文件夹 | docs"));
        // Back at the root, the 返回上级 (up one level) button is disabled because there is no parent.
        assertTrue(screen, screen.contains("button \"返回上级\" [disabled]"));

        // The file is written into the drive outside the app. The next assertion still reads the
        // screen captured before the write, and only 刷新 (refresh) brings the file into the list.
        Files.writeString(new File(server.drive("list@example.com"), "0-new.txt").toPath(), "new\n");
        assertFalse(screen, screen.contains("0-new.txt"));
        screen = run("tap 刷新", "wait 2");
        assertTrue(screen, screen.contains("文件 | 0-new.txt"));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndStopsWhenTheServerHasNoMore() throws Exception {
        signIn("pages@example.com");
        String screen = run("tap 云盘", "wait 2");
        // The first page shows a count of 3 loaded entries, and readme.txt is not among them.
        assertTrue(screen, screen.contains("已加载 3 条"));
        assertFalse(screen, screen.contains("readme.txt"));

        screen = run("tap 加载更多", "wait 2");
        // The next page is appended after the first, so docs stays ahead of readme.txt.
        assertTrue(screen, screen.indexOf("文件夹 | docs") < screen.indexOf("文件 | readme.txt"));

        screen = run("tap 加载更多", "wait 2", "tap 加载更多", "wait 2");
        // After two more pages the server has no more entries and the load-more button disappears;
        // secret.txt comes from the last page.
        assertFalse(screen, screen.contains("加载更多"));
        assertTrue(screen, screen.contains("secret.txt"));
    }

    @Test
    public void searchShowsTheServersMatchesAndCancelListsTheFolderAgain() throws Exception {
        signIn("search@example.com");
        // The first tap on 搜索 opens the search box; the second, after typing plan, submits it.
        run("tap 云盘", "wait 2", "tap 搜索");
        String screen = run("type 输入关键词 plan", "tap 搜索", "wait 2");
        assertTrue(screen, screen.contains("文件 | plan.txt"));
        assertFalse(screen, screen.contains("文件夹 | docs"));

        screen = run("tap 取消", "wait 2");
        assertTrue(screen, screen.contains("文件夹 | docs"));
        assertFalse(screen, screen.contains("plan.txt"));
    }

    @Test
    public void aFilesDialogOffersDownloadThenOpenAndPlayForVideo() throws Exception {
        signIn("dialog@example.com");
        String screen = run("tap 云盘", "wait 2", "tap a.txt", "wait 2");
        assertTrue(screen, screen.contains("--- dialog"));
        // A 7-byte text file offers 下载 (download) but not 在线播放 (online play). After it is
        // downloaded, reopening it offers 打开 (open) and shows 已下载 (downloaded).
        assertTrue(screen, screen.contains("大小：7 B"));
        assertTrue(screen, screen.contains("button \"下载\""));
        assertFalse(screen, screen.contains("在线播放"));

        run("tap 下载", "wait 3");
        screen = run("tap a.txt", "wait 2");
        assertTrue(screen, screen.contains("button \"打开\""));
        assertTrue(screen, screen.contains("已下载："));

        // clip.mp4 lies beyond the first page, so load more has to run before it can be tapped.
        screen = run("tap 关闭", "tap 加载更多", "wait 2", "tap clip.mp4", "wait 2");
        assertTrue(screen, screen.contains("button \"在线播放\""));
    }

    @Test
    public void aShareLinkAtLaunchOpensTheFileAndSaveToOwnDriveCopiesIt() throws Exception {
        signIn("save@example.com");
        run("tap 云盘", "wait 2");
        // The link carries the file's uuid from the server; launch restarts the app with the link
        // as intent data.
        String link = "http://share.example/s?file_uuid=" + server.uuid("save@example.com", "b.txt");
        launch(link);
        String screen = run("wait 3");
        assertTrue(screen, screen.contains("text \"b.txt\""));
        assertTrue(screen, screen.contains("button \"转存到我的网盘\""));

        screen = run("tap 转存到我的网盘", "wait 3");
        assertFalse(screen, screen.contains("--- dialog"));
        // b.txt already exists in the drive, so the server saves the copy as b (1).txt and logs
        // that exactly once; the copy holds the original's contents.
        assertTrue(server.count("\\[drive\\] saved .*b\\.txt into uid \\d+ as b \\(1\\)\\.txt") == 1);
        assertEquals("file b\n", Files.readString(new File(server.drive("save@example.com"), "b (1).txt").toPath()));
    }

    @Test
    public void aShareLinkWhileRunningOpensTheFileAndARefusedSaveKeepsTheDialog() throws Exception {
        signIn("refuse@example.com");
        run("tap 云盘", "wait 2");
        String uuid = server.uuid("refuse@example.com", "a.txt");
        // Here the link arrives through the open command while the app is running, rather than at
        // launch.
        String screen = run("open http://share.example/s?file_uuid=" + uuid, "wait 3");
        assertTrue(screen, screen.contains("text \"a.txt\""));

        // Deleting the file on the server makes the save fail. The error 文件不存在或已删除 (file missing
        // or deleted) appears, and the dialog stays open with its save button.
        assertTrue(new File(server.drive("refuse@example.com"), "a.txt").delete());
        screen = run("tap 转存到我的网盘", "wait 3");
        assertTrue(screen, screen.contains("文件不存在或已删除"));
        assertTrue(screen, screen.contains("button \"转存到我的网盘\""));
    }
}
