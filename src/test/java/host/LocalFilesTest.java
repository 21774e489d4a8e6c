/*
 * Drives the app's local tab through the inherited run and signIn helpers and checks both the
 * returned screen dump and the real files in the download folder. The class setup starts the
 * server and builds a temporary work tree and one large BZip2 7z archive once. Before each test
 * the download folder is emptied and a fresh account signs in. Helpers place files with chosen
 * ages, build zips with zip4j and 7z archives with the 7z command, and read back what an
 * extraction produced.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Random;

import kotlin.io.FilesKt;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Local-file and archive jobs on the local tab, which lists the app's download folder. Archives are made here:
 * zips with zip4j, 7z archives with the machine's 7z command (Debian's p7zip-full).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LocalFilesTest extends HostTest {
    /** Where the archives' contents and the archives are made, outside the app's folders. */
    private static File work;
    /** A 7z of 24 MB of random data packed with BZip2, whose extraction lasts a few seconds: long enough to cancel. */
    private static File big;
    /**
     * 25,165,824 bytes (24 × 1024 × 1024): the size of the random blob, and the length the
     * background test expects of its extracted copy.
     */
    private static final int BIG = 24 * 1024 * 1024;
    /** A valid 2x2 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEUlEQVR4nGP4z8AARAxg8j8AG/ID/fPnS7EAAAAASUVORK5CYII=");

    /**
     * Runs once per class, so the server, the work tree and the slow big.7z outlive every test;
     * only the download folder is reset between tests.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        // start also points the app's API and update URLs at this process through system
        // properties.
        server = TestServer.start();
        work = Files.createTempDirectory("local-files").toFile();
        write(new File(work, "src/hello.txt"), "hello from the archive\n");
        write(new File(work, "src/sub/deep.txt"), "deep inside\n");
        // Besides its own content, this creates split/sub, which the filler written below needs as
        // its parent.
        write(new File(work, "split/sub/deep.txt"), "deep inside\n");
        // The empty write only creates big/sub; Files.write below does not make parent folders.
        write(new File(work, "big/sub/blob.bin"), "");
        // 150,000 random bytes barely compress, so a 64 KiB split of this folder spans several
        // parts.
        Files.write(new File(work, "split/sub/filler.bin").toPath(), random(150_000));
        Files.write(new File(work, "big/sub/blob.bin").toPath(), random(BIG));
        // Runs in work/big and archives its sub folder into big/big.7z; BZip2 over random data
        // keeps extraction slow enough to catch mid-run.
        sevenZip("big", "-m0=BZip2", "big.7z");
        big = new File(work, "big/big.7z");
    }

    /**
     * The nanoTime suffix gives every test a new account; deleting and recreating the folder keeps
     * earlier archives and outputs out of the listing.
     */
    @Before
    public void signInWithAnEmptyDownloadFolder() throws Exception {
        FilesKt.deleteRecursively(downloads());
        downloads().mkdirs();
        signIn("local" + System.nanoTime() + "@example.com");
    }

    private static File write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
        return file;
    }

    private static byte[] random(int size) {
        byte[] bytes = new byte[size];
        // Seeding with the size makes the bytes repeatable: equal sizes give equal data.
        new Random(size).nextBytes(bytes);
        return bytes;
    }

    /** Puts the file (or folder, when text is null) into the download folder, last changed secondsAgo ago. */
    private static File put(String path, String text, long secondsAgo) throws Exception {
        File file = new File(downloads(), path);
        if (text == null) {
            file.mkdirs();
        } else {
            write(file, text);
        }
        // With secondsAgo 5000 the file dates from 5,000,000 ms before now; a 0 leaves it current.
        file.setLastModified(System.currentTimeMillis() - secondsAgo * 1000);
        return file;
    }

    /** Shows the local tab afresh (it lists the download folder when it is shown). */
    private String localTab() throws Exception {
        // Leaving for 云盘 and coming back makes the tab list the folder again, so files put there
        // since show up.
        return run("tap 云盘", "wait 1", "tap 本地", "wait 0.5");
    }

    /** Runs `7z a` with the arguments on the work folder's dir/sub, in dir. */
    private static void sevenZip(String dir, String... args) throws Exception {
        // -bd drops the progress indicator and -y answers yes to any prompt, so the process never
        // waits on input.
        List<String> command = new ArrayList<>(List.of("7z", "a", "-bd", "-y"));
        command.addAll(Arrays.asList(args));
        command.add("sub");
        Process p = new ProcessBuilder(command).directory(new File(work, dir)).redirectErrorStream(true).start();
        // Output is read to its end before waitFor, so 7z cannot block on a full pipe; the log
        // becomes the failure message on a nonzero exit.
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(log, 0, p.waitFor());
    }

    /** Makes the 7z archives with `7z a` and moves them into the download folder. */
    private static void sevenZipInto(String dir, String... args) throws Exception {
        sevenZip(dir, args);
        // Matching ".7z" anywhere in the name also catches split volumes such as parts.7z.001.
        for (File made : new File(work, dir).listFiles((d, n) -> n.contains(".7z"))) {
            Files.move(made.toPath(), new File(downloads(), made.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** A zip of the work folder's sources made with zip4j into the download folder, encrypted when password is not null. */
    private static File zip(String name, String password, EncryptionMethod method, long splitSize) throws Exception {
        File file = new File(downloads(), name);
        ZipParameters params = new ZipParameters();
        if (password != null) {
            params.setEncryptFiles(true);
            params.setEncryptionMethod(method);
        }
        try (ZipFile zip = password == null ? new ZipFile(file) : new ZipFile(file, password.toCharArray())) {
            if (splitSize > 0) {
                // Built from split/sub alone, so it holds sub/deep.txt and the filler but not
                // hello.txt; the last argument is the part size in bytes.
                zip.createSplitZipFileFromFolder(new File(work, "split/sub"), params, true, splitSize);
            } else {
                // Gives the entries hello.txt and sub/deep.txt, the two paths the tests read back.
                zip.addFile(new File(work, "src/hello.txt"), params);
                zip.addFolder(new File(work, "src/sub"), params);
            }
        }
        return file;
    }

    /** The extracted file's text. */
    private static String extracted(String path) throws Exception {
        return Files.readString(new File(downloads(), path).toPath());
    }

    /**
     * Before the tap, folders lead and each group is newest first. After it, the asserted order
     * alpha, New.txt, old.txt, zeta mixes folders with files by name ignoring case, since plain
     * character order would put New.txt first.
     */
    @Test
    public void theLocalTabListsFoldersFirstSortsByNameAndItsSearchFilters() throws Exception {
        put("zeta", null, 2000);
        put("alpha", null, 1000);
        put("old.txt", "old\n", 5000);
        put("New.txt", "new\n", 10);
        String screen = localTab();
        int alpha = screen.indexOf("文件夹 | alpha");
        int zeta = screen.indexOf("文件夹 | zeta");
        int newer = screen.indexOf("文件 | New.txt");
        int old = screen.indexOf("文件 | old.txt");
        // indexOf gives -1 for a missing row; alpha >= 0 plus a strictly rising chain proves all
        // four rows are present and in order.
        assertTrue(screen, alpha >= 0 && alpha < zeta && zeta < newer && newer < old);

        screen = run("tap 最近优先");
        assertTrue(screen, screen.contains("button \"按名称\""));
        assertTrue(screen, screen.indexOf("| alpha") < screen.indexOf("| New.txt")
                && screen.indexOf("| New.txt") < screen.indexOf("| old.txt") && screen.indexOf("| old.txt") < screen.indexOf("| zeta"));

        // NEW finds New.txt, so the search ignores case.
        screen = run("type 搜索本地文件 NEW");
        assertTrue(screen, screen.contains("文件 | New.txt"));
        assertFalse(screen, screen.contains("old.txt") || screen.contains("alpha") || screen.contains("zeta"));
        screen = run("type NEW nothing-like-it");
        assertTrue(screen, screen.contains("没有匹配的文件"));
    }

    @Test
    public void aFileOpensInItsViewerOrAnotherAppAndIsSharedAndDeleted() throws Exception {
        put("note.txt", "hello local\n", 0);
        for (String name : List.of("clip.mp4", "song.mp3", "pic.png", "doc.pdf", "data.bin")) {
            Files.write(new File(downloads(), name).toPath(), name.equals("pic.png") ? PNG : random(64));
        }
        localTab();
        String screen = run("tap note.txt", "tap 打开");
        assertTrue(screen, screen.contains("text \"hello local\""));
        for (String name : List.of("clip.mp4", "song.mp3", "pic.png", "doc.pdf")) {
            // Each pass closes the previous viewer (the text viewer on the first pass) and opens
            // the next file, whose viewer replaces the 本地文件 list.
            screen = run("tap 关闭", "tap " + name, "tap 打开", "wait 0.5");
            assertTrue(screen, screen.contains("text \"" + name + "\""));
            assertFalse(screen, screen.contains("本地文件"));
        }
        screen = run("tap 关闭", "tap data.bin", "tap 打开");
        assertTrue(screen, screen.matches("(?s).*--- handed to another app: \\S+VIEW content://\\S+/data\\.bin .*"));

        screen = run("tap data.bin", "tap 发送");
        assertTrue(screen, screen.contains("--- handed to another app: chooser: android.intent.action.SEND"));

        screen = run("tap data.bin", "tap 删除");
        assertTrue(screen, screen.contains("删除后无法恢复"));
        screen = run("tap 确定");
        assertFalse(new File(downloads(), "data.bin").exists());
        assertFalse(screen, screen.contains("| data.bin"));
        assertTrue(screen, screen.contains("| doc.pdf"));
    }

    @Test
    public void aFolderOpensInTheFolderViewerIntoSubFoldersAndBackClosesByItsButtonOrIsDeleted() throws Exception {
        put("photos/inner/deep.txt", "deep\n", 0);
        put("photos/top.txt", "top\n", 0);
        put("trash/junk.txt", "junk\n", 0);
        localTab();
        String screen = run("tap photos", "tap 打开");
        assertTrue(screen, screen.contains("text \"文件夹：photos\""));
        assertTrue(screen, screen.contains("| inner") && screen.contains("| top.txt"));
        screen = run("tap inner", "tap 打开");
        assertTrue(screen, screen.contains("text \"文件夹：inner\"") && screen.contains("| deep.txt"));
        // Closing inner returns to its parent, photos; a second close returns to the local list.
        screen = run("tap 关闭");
        assertTrue(screen, screen.contains("text \"文件夹：photos\""));
        screen = run("tap 关闭");
        assertTrue(screen, screen.contains("text \"本地文件\""));

        screen = run("tap trash", "tap 删除文件夹");
        assertTrue(screen, screen.contains("删除文件夹后无法恢复"));
        screen = run("tap 确定");
        assertFalse(new File(downloads(), "trash").exists());
        assertFalse(screen, screen.contains("| trash"));
    }

    @Test
    public void aZipExtractsIntoItsFolderAndTheResultOpensIt() throws Exception {
        zip("plain.zip", null, null, 0);
        localTab();
        String screen = run("tap plain.zip", "tap 解压", "wait 2");
        // The output folder is the archive name without .zip plus _extracted.
        assertTrue(screen, screen.contains("解压完成：plain_extracted"));
        assertEquals("hello from the archive\n", extracted("plain_extracted/hello.txt"));
        assertEquals("deep inside\n", extracted("plain_extracted/sub/deep.txt"));
        screen = run("tap 打开文件夹");
        assertTrue(screen, screen.contains("text \"文件夹：plain_extracted\"") && screen.contains("| hello.txt"));
    }

    @Test
    public void aSplitZipAndAnEncryptedZipExtract() throws Exception {
        zip("parts.zip", null, null, 65536);
        zip("locked.zip", "s3cret", EncryptionMethod.AES, 0);
        zip("crypto.zip", "s3cret", EncryptionMethod.ZIP_STANDARD, 0);
        String screen = localTab();
        // Tapping the first part, parts.z01, extracts the whole split set.
        screen = run("tap parts.z01", "tap 解压", "wait 3");
        assertTrue(screen, screen.contains("解压完成：parts_extracted"));
        assertEquals("deep inside\n", extracted("parts_extracted/sub/deep.txt"));

        screen = run("tap 关闭", "tap locked.zip", "tap 解压", "wait 2");
        assertTrue(screen, screen.contains("检测到该压缩包需要密码，请输入密码后重试"));
        screen = run("type 没有密码可不填 wrong", "tap 解压", "wait 2");
        assertTrue(screen, screen.contains("密码错误，请重新输入"));
        // A wrong password leaves no output folder behind.
        assertFalse(new File(downloads(), "locked_extracted").exists());
        screen = run("type wrong s3cret", "tap 解压", "wait 2");
        assertEquals("hello from the archive\n", extracted("locked_extracted/hello.txt"));

        screen = run("tap 关闭", "tap crypto.zip", "type 没有密码可不填 s3cret", "tap 解压", "wait 2");
        assertEquals("deep inside\n", extracted("crypto_extracted/sub/deep.txt"));
    }

    @Test
    public void sevenZipArchivesPlainEncryptedAndSplitExtract() throws Exception {
        sevenZipInto("src", "plain.7z");
        // -mhe=on also encrypts the header, so even the file names need the password.
        sevenZipInto("src", "-ps3cret", "-mhe=on", "locked.7z");
        // -v64k cuts the archive into 64 KiB volumes parts.7z.001, parts.7z.002 and on.
        sevenZipInto("split", "-v64k", "parts.7z");
        String screen = localTab();
        screen = run("tap plain.7z", "tap 解压", "wait 2");
        assertTrue(screen, screen.contains("解压完成：plain_extracted"));
        assertEquals("deep inside\n", extracted("plain_extracted/sub/deep.txt"));

        screen = run("tap 关闭", "tap locked.7z", "tap 解压", "wait 2");
        screen = run("type 没有密码可不填 wrong", "tap 解压", "wait 2");
        screen = run("type wrong s3cret", "tap 解压", "wait 2");
        assertEquals("deep inside\n", extracted("locked_extracted/sub/deep.txt"));

        // A middle volume works too; only the last extension is dropped, so parts.7z.002 gives
        // parts.7z_extracted.
        screen = run("tap 关闭", "tap parts.7z.002", "tap 解压", "wait 2");
        assertEquals("deep inside\n", extracted("parts.7z_extracted/sub/deep.txt"));
    }

    @Test
    public void aCancelledExtractionRemovesItsOutput() throws Exception {
        Files.copy(big.toPath(), new File(downloads(), "big.7z").toPath());
        localTab();
        String screen = run("tap big.7z", "tap 解压");
        assertTrue(screen, screen.contains("button \"取消解压\"") && screen.contains("button \"后台运行\""));
        // The output folder exists once extraction starts; the cancel must remove it.
        assertTrue(new File(downloads(), "big_extracted").isDirectory());
        screen = run("tap 取消解压", "wait 1");
        assertTrue(screen, screen.contains("text \"已取消解压\""));
        assertFalse(screen, screen.contains("button \"取消解压\"") || screen.contains("解压任务（"));
        // Waiting past the extraction's run time shows it did not go on and finish after the
        // cancel.
        screen = run("wait 4");
        assertFalse(screen, screen.contains("button \"取消解压\"") || screen.contains("解压完成"));
        assertFalse(new File(downloads(), "big_extracted").exists());
    }

    @Test
    public void anExtractionInTheBackgroundStaysListedAndStillReportsItsResult() throws Exception {
        Files.copy(big.toPath(), new File(downloads(), "big.7z").toPath());
        localTab();
        String screen = run("tap big.7z", "tap 解压", "tap 后台运行");
        assertFalse(screen, screen.contains("取消解压"));
        assertTrue(screen, screen.contains("解压已转入后台继续执行") && screen.contains("button \"解压任务（1）\""));
        screen = run("wait 10");
        assertTrue(screen, screen.contains("解压完成：big_extracted"));
        // The full 25,165,824 bytes prove the background job ran to its end.
        assertEquals(BIG, new File(downloads(), "big_extracted/sub/blob.bin").length());
        assertFalse(screen, screen.contains("DownloadKeepAliveService"));
    }
}
