/*
 * Drives the app's download and transfer screens through HostTest's scripted `run` steps and
 * checks both the screen text it returns and the server's request log. Each test signs in its own
 * account, seeds that account's drive with a file, and starts a download from the cloud-drive
 * screen. The tests then cover ranged parts with pause and resume, end-to-end encrypted files,
 * failures with retry and task removal, a dropped connection, and the keep-alive service. One
 * server is shared by every test in the class.
 */
package host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Download and transfer jobs, against a server that sends at most 1 MB/s on each connection. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TransferTest extends HostTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // The rate cap keeps downloads slow enough for the tests to watch them. A 20 MB file in
        // three parts at about 1 MB/s each is still running after 3.5 s, with only about 10 MB
        // done.
        server = TestServer.start("-Ddl.rate=1000000");
    }

    /** Puts a file of random bytes into the account's drive root and returns its bytes. */
    private static byte[] putFile(String email, String name, int size) throws Exception {
        byte[] bytes = new byte[size];
        // Seeding with the size makes the content repeatable, so two files of the same size get
        // the same bytes.
        new Random(size).nextBytes(bytes);
        Files.write(new File(server.drive(email), name).toPath(), bytes);
        return bytes;
    }

    @Test
    public void aLargeFileDownloadsInRangedPartsAndResumesFromItsSavedParts() throws Exception {
        signIn("big@example.com");
        byte[] bytes = putFile("big@example.com", "big.bin", 20 * 1024 * 1024);
        run("tap 云盘", "wait 2", "tap big.bin", "wait 2", "tap 下载", "wait 3.5");
        String screen = run("tap 传输", "wait 0.5");
        assertTrue(screen, screen.matches("(?s).*text \"下载中 · [\\d.]+ MB/20(\\.0)? MB · [\\d.]+ [KM]B/s\".*"));
        String get = "GET /dl/" + server.uuid("big@example.com", "big.bin") + " Range: bytes=";
        // 20 MiB is 20971520 bytes, which splits into 8 MiB parts: 0-8388607, 8388608-16777215 and
        // a last 4 MiB part 16777216-20971519. The \b stops a longer start or end number from
        // matching.
        assertEquals(3, server.count(get + "(0-8388607|8388608-16777215|16777216-20971519)\\b"));

        screen = run("tap 操作", "wait 1");
        assertTrue(screen, screen.contains("text \"暂停"));
        // Every ranged request logged after this count was made by the resume.
        int requests = server.count(get);
        screen = run("tap 操作", "wait 10");
        // About 10 MB is left across three connections at about 1 MB/s each, so 10 s is enough to
        // finish.
        assertTrue(screen, screen.contains("text \"已完成 · 20"));
        assertArrayEquals(bytes, Files.readAllBytes(new File(downloads(), "big.bin").toPath()));
        // The resumed parts asked only for what was still missing.
        Matcher m = Pattern.compile(Pattern.quote(get) + "(\\d+)-").matcher(server.log());
        int resumed = 0;
        for (int i = 0; m.find(); i++) {
            long start = Long.parseLong(m.group(1));
            // A resumed part starts where its saved bytes end, so its start is not a multiple of 8
            // MiB. Three such requests means each of the three parts resumed partway.
            if (i >= requests && start % 8388608 != 0) resumed++;
        }
        assertEquals(3, resumed);
    }

    @Test
    public void anEncryptedFileAsksForTheUnlockFirstThenLandsDecrypted() throws Exception {
        signIn("e2ee@example.com");
        run("tap 我的", "wait 1", "tap 锁定", "wait 1");
        String screen = run("tap 云盘", "wait 2", "tap .e2ee", "wait 2");
        assertTrue(screen, screen.contains("text \"解锁端到端加密\""));

        // The account was locked above, so the download needs this unlock before the file can be
        // decrypted.
        run("type 登录密码 123456", "tap 解锁", "wait 3");
        run("tap secret.txt", "wait 2", "tap 下载", "wait 3");
        assertEquals("kept end-to-end encrypted\n", Files.readString(new File(downloads(), "secret.txt").toPath()));
    }

    @Test
    public void aRefusedLinkFailsWithItsReasonThenRetryRemoveAndClearWork() throws Exception {
        signIn("fail@example.com");
        byte[] bytes = putFile("fail@example.com", "gone.bin", 1000);
        putFile("fail@example.com", "kept.bin", 2000);
        run("tap 云盘", "wait 2", "tap gone.bin", "wait 2");
        File gone = new File(server.drive("fail@example.com"), "gone.bin");
        // The app has already listed the file, so the download link is built but the server
        // answers 404.
        assertTrue(gone.delete());
        String screen = run("tap 下载", "wait 3", "tap 传输", "wait 0.5");
        assertTrue(screen, screen.matches("(?s).*text \"失败 · .*404.*"));

        // Restoring the same bytes lets the retry succeed, and the test can compare the saved file
        // with them.
        Files.write(gone.toPath(), bytes);
        screen = run("tap 操作", "wait 3");
        assertTrue(screen, screen.contains("text \"已完成 · 1000 B/1000 B"));
        assertArrayEquals(bytes, Files.readAllBytes(new File(downloads(), "gone.bin").toPath()));

        run("tap 云盘", "tap kept.bin", "wait 2", "tap 下载", "wait 3");
        screen = run("tap 传输", "wait 0.5");
        assertTrue(screen, screen.contains("共 2 个任务"));
        screen = run("tap 删除", "wait 0.5");
        assertTrue(screen, screen.contains("共 1 个任务"));
        screen = run("tap 清空", "wait 0.5");
        assertTrue(screen, screen.contains("暂无传输任务"));
    }

    @Test
    public void aDroppedConnectionFailsWithTheReasonAndRetryFinishesTheFile() throws Exception {
        signIn("drop@example.com");
        byte[] bytes = putFile("drop@example.com", "drop.bin", 5_000_000);
        run("tap 云盘", "wait 2", "tap drop.bin", "wait 2", "tap 下载", "wait 2");
        // A 5,000,000-byte file at about 1 MB/s is still downloading after 2 s, so stopping the
        // server breaks the connection mid-transfer.
        server.stop();
        String screen = run("wait 10", "tap 传输");
        // The failure reason is accepted in several wordings, since it depends on where the
        // connection broke.
        assertTrue(screen, screen.matches("(?s).*text \"失败 · [^\"]*\".*text \"[^\"]*(refused|connect|reset|closed|end of stream)[^\"]*\".*"));

        server.startAgain();
        screen = run("tap 操作", "wait 6");
        // 5,000,000 / 1,048,576 ≈ 4.77, which shows as 4.8 MB. The screen uses 1024-based units.
        assertTrue(screen, screen.contains("text \"已完成 · 4.8 MB/4.8 MB"));
        assertArrayEquals(bytes, Files.readAllBytes(new File(downloads(), "drop.bin").toPath()));
    }

    @Test
    public void theKeepAliveServiceRunsInTheForegroundWhileADownloadRunsAndStopsAfter() throws Exception {
        signIn("keep@example.com");
        putFile("keep@example.com", "slow.bin", 4_000_000);
        String screen = run("tap 云盘", "wait 2", "tap slow.bin", "wait 2", "tap 下载", "wait 1");
        assertTrue(screen, screen.contains("--- service DownloadKeepAliveService ---\n  foreground notification"));
        assertTrue(screen, screen.contains("wake lock held"));

        // 4,000,000 bytes at about 1 MB/s finish in about 4 s, so after 8 s in all the service
        // should be gone.
        screen = run("wait 7");
        assertFalse(screen, screen.contains("DownloadKeepAliveService"));
    }
}
