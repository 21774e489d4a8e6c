/*
 * Extracts one local archive into outputDir, picking the reader from the archive's lower-cased
 * file name: .zip and .zNN go to zip4j, .7z and .7z.NNN go to 7-Zip-JBinding as SEVEN_ZIP, and
 * .rar, .partN.rar and .rNN go to 7-Zip-JBinding with the format detected on open, while any other
 * name is refused. Zip archives are validated and every entry path is resolved first. The work
 * then goes to viewModel.runExtraction with a size weight per entry, or, for split archives and
 * non-.zip names, runs on zip4j's own thread while this thread polls its progress monitor. 7z and
 * RAR archives go through extractSevenZip, whose callback writes each item, while ArchiveVolumes
 * opens further volumes and answers password requests. Progress goes out through progressProxy as
 * done, total and a current name, and viewModel.ensureActive is polled so a cancel stops the work.
 */
package app.download;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.progress.ProgressMonitor;
import net.sf.sevenzipjbinding.ArchiveFormat;
import net.sf.sevenzipjbinding.ExtractAskMode;
import net.sf.sevenzipjbinding.ExtractOperationResult;
import net.sf.sevenzipjbinding.IArchiveExtractCallback;
import net.sf.sevenzipjbinding.IArchiveOpenCallback;
import net.sf.sevenzipjbinding.IArchiveOpenVolumeCallback;
import net.sf.sevenzipjbinding.ICryptoGetTextPassword;
import net.sf.sevenzipjbinding.IInArchive;
import net.sf.sevenzipjbinding.IInStream;
import net.sf.sevenzipjbinding.ISequentialOutStream;
import net.sf.sevenzipjbinding.PropID;
import net.sf.sevenzipjbinding.SevenZip;
import net.sf.sevenzipjbinding.SevenZipException;
import net.sf.sevenzipjbinding.impl.RandomAccessFileInStream;
import net.sf.sevenzipjbinding.impl.VolumedArchiveInStream;

/**
 * Holds the inputs of one extraction; call does the work on the calling thread and returns
 * Unit.INSTANCE on success. Checked exceptions are not wrapped but leave call as they are, through
 * rethrowUnchecked.
 */
public final class ArchiveExtractTask implements Callable {
    public final TransferViewModel viewModel;

    public final File archive;

    public final File outputDir;

    public final String password;

    /**
     * Receives (done, total, current entry name); every call made directly in this class passes a
     * total of at least 1 and a done value within 0..total.
     */
    public final Function3<Long, Long, String, Unit> progressProxy;

    public ArchiveExtractTask(TransferViewModel viewModel, File archive, File outputDir, String password, Function3<Long, Long, String, Unit> progressProxy) {
        super();
        this.viewModel = viewModel;
        this.archive = archive;
        this.outputDir = outputDir;
        this.password = password;
        this.progressProxy = progressProxy;
    }

    @Override
    public final Object call() {
        try {
            TransferViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            File archive = this.archive;
            Intrinsics.checkNotNullParameter(archive, "$archive");
            File outputDir = this.outputDir;
            Intrinsics.checkNotNullParameter(outputDir, "$outputDir");
            String password = this.password;
            Intrinsics.checkNotNullParameter(password, "$password");
            Function3<Long, Long, String, Unit> progressProxy = this.progressProxy;
            Intrinsics.checkNotNullParameter(progressProxy, "$progressProxy");
            String name = archive.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // Locale.ROOT keeps the suffix tests independent of the device locale, and
            // lower-casing makes them case-insensitive, so "DATA.ZIP" takes the zip branch.
            String lowerCase = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Volume parts (.z01, .7z.001, .partN.rar, .r00) are treated as their archive type
            if (!StringsKt.endsWith(lowerCase, ".zip", false) && !Pattern.compile(".*\\.z\\d\\d$").matcher(lowerCase).matches()) {
                if (!StringsKt.endsWith(lowerCase, ".7z", false) && !Pattern.compile(".*\\.7z\\.\\d{3}$").matcher(lowerCase).matches()) {
                    if (StringsKt.endsWith(lowerCase, ".rar", false) || Pattern.compile(".*\\.part\\d+\\.rar$").matcher(lowerCase).matches() || Pattern.compile(".*\\.r\\d\\d$").matcher(lowerCase).matches()) {
                        // initSevenZip runs before the first SevenZip call of this branch, as it
                        // does in the 7z branch.
                        TransferViewModel.initSevenZip();
                        // The file is opened before the try, so a missing file throws
                        // FileNotFoundException here and, like every checked exception, leaves
                        // call unchanged.
                        RandomAccessFile randomAccessFile = new RandomAccessFile(archive, "r");
                        // The other volumes of a .partN.rar or .rNN set are opened by name through
                        // this callback, which also gives the password and closes them at the end.
                        ArchiveVolumes volumes = new ArchiveVolumes(archive, password);
                        Throwable fileError = null;
                        try {
                            RandomAccessFileInStream inStream = new RandomAccessFileInStream(randomAccessFile);
                            Throwable streamError = null;
                            try {
                                Result.Failure failure;
                                IInArchive inArchive = null;
                                try {
                                    // A null format lets 7-Zip-JBinding detect the format from the
                                    // stream; volumes is the open callback that supplies the
                                    // volume name, the further volumes and the password for
                                    // encrypted headers.
                                    inArchive = SevenZip.openInArchive(null, inStream, volumes);
                                    failure = null;
                                } catch (Throwable t) {
                                    failure = (Result.Failure) ResultKt.createFailure(t);
                                }
                                Throwable error = failure != null ? failure.exception : null;
                                // Any open failure ends the task. With a non-blank password it is
                                // reported with the same message setOperationResult uses for a
                                // wrong password; with a blank one the message appends the cause's
                                // own message. The cause is kept in both cases.
                                if (error != null) {
                                    if (!StringsKt.isBlank(password)) {
                                        throw new IllegalStateException("\u89e3\u538b\u5bc6\u7801\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165", error);
                                    }
                                    throw new IllegalStateException("RAR\u6587\u4ef6\u6253\u5f00\u5931\u8d25: " + error.getMessage(), error);
                                }
                                ResultKt.throwOnFailure(failure);
                                // extractSevenZip closes inArchive itself. The finally blocks here
                                // then close inStream, volumes and the first file in that order,
                                // and closeFinally adds any close failure as suppressed when an
                                // error is already leaving.
                                return extractSevenZip(inArchive, outputDir, password, progressProxy);
                            } catch (Throwable t) {
                                streamError = t;
                                throw t;
                            } finally {
                                CloseableKt.closeFinally(inStream, streamError);
                            }
                        } catch (Throwable t) {
                            fileError = t;
                            throw t;
                        } finally {
                            // volumes closes only the files its getStream opened, so the first
                            // volume's file is closed on its own right after.
                            CloseableKt.closeFinally(volumes, fileError);
                            CloseableKt.closeFinally(randomAccessFile, fileError);
                        }
                    }
                    // A name that matches none of the patterns fails here, before any file is
                    // opened.
                    throw new IllegalStateException("\u6682\u4e0d\u652f\u6301\u8be5\u538b\u7f29\u683c\u5f0f");
                }
                TransferViewModel.initSevenZip();
                RandomAccessFile randomAccessFile = new RandomAccessFile(archive, "r");
                ArchiveVolumes volumes = new ArchiveVolumes(archive, password);
                Throwable fileError = null;
                try {
                    RandomAccessFileInStream inStream = new RandomAccessFileInStream(randomAccessFile);
                    Throwable streamError = null;
                    try {
                        Result.Failure failure;
                        IInArchive inArchive = null;
                        try {
                            // A .7z.NNN set is read as one stream across all its volumes, which the
                            // callback opens by name and closes at the end.
                            IInStream openStream = Pattern.compile(".*\\.7z\\.\\d{3}$").matcher(lowerCase).matches() ? new VolumedArchiveInStream(archive.getAbsolutePath(), volumes) : inStream;
                            // A blank password opens through the overload without one; a non-blank
                            // one is passed at open time and again later through the extract
                            // callback.
                            boolean blank = StringsKt.isBlank(password);
                            if (!blank) {
                                inArchive = SevenZip.openInArchive(ArchiveFormat.SEVEN_ZIP, openStream, password);
                            } else {
                                inArchive = SevenZip.openInArchive(ArchiveFormat.SEVEN_ZIP, openStream);
                            }
                            failure = null;
                        } catch (Throwable t) {
                            failure = (Result.Failure) ResultKt.createFailure(t);
                        }
                        Throwable error = failure != null ? failure.exception : null;
                        // Same split as in the RAR branch: a non-blank password turns any open
                        // failure into the wrong-password message.
                        if (error != null) {
                            if (!StringsKt.isBlank(password)) {
                                throw new IllegalStateException("\u89e3\u538b\u5bc6\u7801\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165", error);
                            }
                            throw new IllegalStateException("7z\u6587\u4ef6\u6253\u5f00\u5931\u8d25: " + error.getMessage(), error);
                        }
                        ResultKt.throwOnFailure(failure);
                        return extractSevenZip(inArchive, outputDir, password, progressProxy);
                    } catch (Throwable t) {
                        streamError = t;
                        throw t;
                    } finally {
                        CloseableKt.closeFinally(inStream, streamError);
                    }
                } catch (Throwable t) {
                    fileError = t;
                    throw t;
                } finally {
                    CloseableKt.closeFinally(volumes, fileError);
                    CloseableKt.closeFinally(randomAccessFile, fileError);
                }
            }
            // Zip branch, reached only for .zip and .zNN names.
            net.lingala.zip4j.ZipFile zipArchive = new net.lingala.zip4j.ZipFile(archive);
            Object validResult;
            // A split archive is only valid when every volume is present
            try {
                // The archive is invalid if the file is missing, if its central directory cannot
                // be read, or if any split volume is missing.
                validResult = zipArchive.isValidZipFile();
            } catch (Throwable t) {
                validResult = ResultKt.createFailure(t);
            }
            // An exception from the check counts as invalid, the same as false.
            if (!((Boolean) (validResult instanceof Result.Failure ? Boolean.FALSE : validResult))) {
                throw new IllegalStateException("ZIP\u6587\u4ef6\u635f\u574f\u6216\u5206\u5377\u4e0d\u5b8c\u6574");
            }
            if (zipArchive.isEncrypted()) {
                // An encrypted archive needs a non-blank password. The password is set before the
                // headers are listed below.
                if (StringsKt.isBlank(password)) {
                    throw new IllegalStateException("\u8be5\u538b\u7f29\u5305\u5df2\u52a0\u5bc6\uff0c\u8bf7\u8f93\u5165\u5bc6\u7801");
                }
                char[] charArray = password.toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                zipArchive.setPassword(charArray);
            }
            Iterable headers = zipArchive.getFileHeaders();
            // A null header list is read as empty, which leads to zero items and a total of at
            // least 1.
            Iterable allHeaders = headers == null ? EmptyList.INSTANCE : headers;

            ArrayList entries = new ArrayList<>();
            // Directory headers are dropped, so entries holds files only; the sizing and the
            // encrypted item list both use it.
            for (Object obj : allHeaders) {
                if (!((FileHeader) obj).isDirectory()) {
                    entries.add(obj);
                }
            }
            // The first report is 0 of 1 with a status text, sent before any entry is resolved or
            // written.
            progressProxy.invoke(0L, 1L, "正在读取ZIP目录...");
            // The resolved files are thrown away. This pass only runs every name through
            // resolveEntryFile before anything is written, so a name it rejects stops the whole
            // archive up front. A null name is passed as an empty string.
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                String entryName = ((FileHeader) it.next()).getFileName();
                TransferViewModel.resolveEntryFile(outputDir, entryName != null ? entryName : "");
            }
            if (zipArchive.isEncrypted()) {
                // Example: an estimate of 1000 over 4 entries gives fallbackSize 250. With no
                // entries the divisor is 1, so fallbackSize is 1000, and both values are at least
                // 1.
                long total = RangesKt.coerceAtLeast(TransferViewModel.estimateTotalSize(entries, archive.length()), 1L);
                int size = entries.size();
                long fallbackSize = RangesKt.coerceAtLeast(total / (size >= 1 ? size : 1), 1L);
                ArrayList items = new ArrayList<>();
                Iterator headerIterator = entries.iterator();
                while (headerIterator.hasNext()) {
                    AbstractFileHeader header = (FileHeader) headerIterator.next();
                    String entryName = header.getFileName();
                    ZipExtractEntryTask entry;
                    // A header without a name was resolved as an empty string above but gets no
                    // item here.
                    if (entryName == null) {
                        entry = null;
                    } else {
                        File target = TransferViewModel.resolveEntryFile(outputDir, entryName);
                        long entrySize = header.getUncompressedSize();
                        Long knownSize = entrySize;
                        // A size of 0 or less counts as unknown, so an empty file also weighs
                        // fallbackSize; with the numbers above, a 0-byte entry weighs 250.
                        if (entrySize <= 0L) {
                            knownSize = null;
                        }
                        long weight = knownSize != null ? knownSize.longValue() : fallbackSize;
                        entry = new ZipExtractEntryTask(entryName, target, weight);
                    }
                    if (entry != null) {
                        items.add(entry);
                    }
                }
                // The writer receives the zip4j object, which already holds the password set
                // above.
                EncryptedZipEntryWriter writer = new EncryptedZipEntryWriter(archive, zipArchive, password, viewModel, 0);
                viewModel.runExtraction(items, total, progressProxy, writer);
            } else {
                Object splitResult;
                try {
                    splitResult = zipArchive.isSplitArchive();
                } catch (Throwable t) {
                    splitResult = ResultKt.createFailure(t);
                }
                // If the split check throws, the archive is treated as not split.
                boolean splitArchive = (Boolean) (splitResult instanceof Result.Failure ? Boolean.FALSE : splitResult);
                // Example: "set.z01" has the extension z01 and takes the zip4j background path,
                // while an unsplit, unencrypted "a.zip" skips it and goes to the java.util.zip
                // listing below.
                if (zipArchive.isEncrypted() || splitArchive || !FilesKt.getExtension(archive).equalsIgnoreCase("zip")) {
                    // Extract everything in a background task and poll its progress
                    viewModel.ensureActive();
                    zipArchive.setRunInThread(true);
                    String absolutePath = outputDir.getAbsolutePath();
                    // zip4j refuses a blank output path, an existing non-directory or a directory
                    // that cannot be created, and a start while it is busy, before any extraction
                    // starts. With runInThread it sets totalWork from the entries' uncompressed
                    // sizes, a positive zip64 size taking the place of a header's own, and runs the
                    // task on a fresh single-thread executor.
                    zipArchive.extractAll(absolutePath);
                    // The task is already queued; shutdown lets it finish and then ends the thread.
                    zipArchive.getExecutorService().shutdown();
                    ProgressMonitor monitor = zipArchive.getProgressMonitor();
                    while (true) {
                        try {
                            viewModel.ensureActive();
                        } catch (Throwable t) {
                            // A cancel also stops zip4j's task, which then ends as CANCELLED.
                            monitor.setCancelAllTasks(true);
                            throw t;
                        }
                        // Example: a totalWork of 0 is reported as 0 of 1, and a workCompleted
                        // past totalWork is clamped down to it.
                        long total = RangesKt.coerceAtLeast(monitor.getTotalWork(), 1L);
                        long done = RangesKt.coerceIn(monitor.getWorkCompleted(), 0L, total);
                        String currentFile = monitor.getFileName();
                        if (currentFile == null) {
                            currentFile = "";
                        }
                        progressProxy.invoke(done, total, currentFile);
                        // READY ends the loop. A null result maps to -1 and counts as success.
                        // Outcome 1 means cancelled, 2 means error, and any other value is
                        // success.
                        if (monitor.getState() == ProgressMonitor.State.READY) {
                            ProgressMonitor.Result result = monitor.getResult();
                            int outcome;
                            if (result == null) {
                                outcome = -1;
                            } else {
                                outcome = WhenMappings.$EnumSwitchMapping$0[result.ordinal()];
                            }
                            if (outcome == 1) {
                                throw new ExtractCancelledException();
                            }
                            if (outcome != 2) {
                                // Success reports done equal to total, at least 1, with an empty
                                // name.
                                long finished = RangesKt.coerceAtLeast(monitor.getTotalWork(), 1L);
                                progressProxy.invoke(finished, finished, "");
                                return Unit.INSTANCE;
                            }
                            Throwable error = monitor.getException();
                            String message;
                            // Without an exception or a message, a fixed zip failure text is used.
                            if (error == null || (message = error.getMessage()) == null) {
                                message = "ZIP\u89e3\u538b\u5931\u8d25";
                            }
                            throw new IllegalStateException(message);
                        }
                        // Polls about every 120 ms; an InterruptedException from the sleep leaves
                        // call unchanged.
                        Thread.sleep(120L);
                    }
                }
                // total and fallbackSize come from zip4j's file headers, while the items below
                // come from java.util.zip's own listing of the same archive.
                long total = RangesKt.coerceAtLeast(TransferViewModel.estimateTotalSize(entries, archive.length()), 1L);
                ArrayList items = new ArrayList<>();
                int size = entries.size();
                long fallbackSize = RangesKt.coerceAtLeast(total / (size >= 1 ? size : 1), 1L);
                // This reader only lists entries and is closed before runExtraction, which gets
                // the archive File through the writer.
                ZipFile zipFile = new ZipFile(archive);
                Throwable zipError = null;
                try {
                    Enumeration<? extends ZipEntry> zipEntries = zipFile.entries();
                    while (zipEntries.hasMoreElements()) {
                        ZipEntry zipEntry = zipEntries.nextElement();
                        String entryName = zipEntry.getName();
                        if (entryName == null) {
                            continue;
                        }
                        File target = TransferViewModel.resolveEntryFile(outputDir, entryName);
                        // Directories are created now and queued as no item, so only files carry
                        // weight.
                        if (zipEntry.isDirectory()) {
                            target.mkdirs();
                            continue;
                        }
                        // getSize returns -1 when the size is unknown, which takes the fallback
                        // weight.
                        long entrySize = zipEntry.getSize();
                        Long knownSize = entrySize;
                        if (entrySize <= 0L) {
                            knownSize = null;
                        }
                        long weight = knownSize != null ? knownSize.longValue() : fallbackSize;
                        items.add(new ZipExtractEntryTask(entryName, target, weight));
                    }
                } catch (Throwable t) {
                    zipError = t;
                    throw t;
                } finally {
                    CloseableKt.closeFinally(zipFile, zipError);
                }
                // Same hand-off as in the encrypted case, here with a writer built from the
                // archive File.
                ZipEntryWriter writer = new ZipEntryWriter(0, archive, viewModel);
                viewModel.runExtraction(items, total, progressProxy, writer);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Every throwable, checked ones included, leaves call as itself.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Extracts every item of an opened 7z or RAR archive into outputDir, then closes the archive.
    // Every path is resolved through resolveEntryFile before anything is written, as in the zip
    // branch. Progress goes to progressProxy, and ensureActive is checked for each item and each
    // written block. An error raised inside a callback (cancel, password, failed item, disk) leaves
    // as itself rather than as the SevenZipException that aborts the native extraction.
    private Object extractSevenZip(IInArchive inArchive, File outputDir, String password, Function3<Long, Long, String, Unit> progressProxy) throws Throwable {
        Throwable archiveError = null;
        SevenZipExtract callback = null;
        try {
            // Every item index 0..count-1 is extracted. targets[i] is resolved from item i's path,
            // with a null path passed as an empty string, so a rejected path stops the task before
            // extract starts.
            int count = inArchive.getNumberOfItems();
            int[] indices = new int[count];
            File[] targets = new File[count];
            for (int index = 0; index < count; index++) {
                indices[index] = index;
                String path = inArchive.getStringProperty(index, PropID.PATH);
                targets[index] = TransferViewModel.resolveEntryFile(outputDir, path != null ? path : "");
            }
            callback = new SevenZipExtract(this.viewModel, inArchive, targets, password, progressProxy);
            try {
                // false turns test mode off, so the data is written through the callback's
                // streams.
                inArchive.extract(indices, false, callback);
            } catch (SevenZipException e) {
                // A SevenZipException with no recorded error comes from the native side and leaves
                // as it is; otherwise the recorded error is thrown next in its place.
                if (callback.error == null) {
                    throw e;
                }
            }
            if (callback.error != null) {
                throw callback.error;
            }
            // As in the zip branch, success ends with done equal to total and an empty file name.
            long finished = RangesKt.coerceAtLeast(callback.total, 1L);
            progressProxy.invoke(finished, finished, "");
            return Unit.INSTANCE;
        } catch (Throwable t) {
            archiveError = t;
            throw t;
        } finally {
            // An item stream still open after a failure mid-item is closed before the archive.
            // setOperationResult leaves output null, so a finished item is not closed twice.
            if (callback != null) {
                CloseableKt.closeFinally(callback.output, archiveError);
            }
            CloseableKt.closeFinally(inArchive, archiveError);
        }
    }

    // The extract callback of 7-Zip-JBinding: one output file per item, its result mapped through
    // WhenMappings.$EnumSwitchMapping$1 (OK, wrong password, any other failure).
    private static final class SevenZipExtract implements IArchiveExtractCallback, ICryptoGetTextPassword {
        final TransferViewModel viewModel;
        final IInArchive inArchive;
        final File[] targets;
        final String password;
        final Function3<Long, Long, String, Unit> progressProxy;
        /**
         * Set by setTotal and read by setCompleted and by the final report.
         */
        long total;
        /**
         * Index and path of the item last passed to getStream, used for progress names, the
         * encrypted check and the failure message; they are -1 and empty before the first item.
         */
        int index = -1;
        String current = "";
        /**
         * Stream of the item being written, null between items.
         */
        FileOutputStream output;
        /**
         * First failure seen in any callback; extractSevenZip throws it in place of the
         * SevenZipException that aborted the extraction.
         */
        Throwable error;

        SevenZipExtract(TransferViewModel viewModel, IInArchive inArchive, File[] targets, String password, Function3<Long, Long, String, Unit> progressProxy) {
            this.viewModel = viewModel;
            this.inArchive = inArchive;
            this.targets = targets;
            this.password = password;
            this.progressProxy = progressProxy;
        }

        // Keeps the first error and turns it into the exception that stops the native side.
        private SevenZipException fail(Throwable t) {
            if (this.error == null) {
                this.error = t;
            }
            // A SevenZipException is passed through as the same object; anything else is wrapped
            // with its message and kept as the cause.
            return t instanceof SevenZipException ? (SevenZipException) t : new SevenZipException(t.getMessage(), t);
        }

        @Override
        public ISequentialOutStream getStream(int index, ExtractAskMode extractAskMode) throws SevenZipException {
            try {
                this.viewModel.ensureActive();
                // index and current are set before the ask-mode test, so a skipped item still
                // shows its own name in progress.
                this.index = index;
                String path = this.inArchive.getStringProperty(index, PropID.PATH);
                this.current = path != null ? path : "";
                // Only EXTRACT mode gets a stream; any other mode returns null and nothing is
                // written.
                if (extractAskMode != ExtractAskMode.EXTRACT) {
                    return null;
                }
                File target = this.targets[index];
                // Folders are created and get no stream.
                if (Boolean.TRUE.equals(this.inArchive.getProperty(index, PropID.IS_FOLDER))) {
                    target.mkdirs();
                    return null;
                }
                // Missing parent folders are created first, because FileOutputStream fails when
                // the folder does not exist.
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                // FileOutputStream replaces any existing file at the target.
                FileOutputStream out = new FileOutputStream(target);
                this.output = out;
                // Each block is written whole and its full length is returned as consumed. The
                // lambda writes to its own captured stream, not to the output field, and checks
                // for a cancel before every block.
                return data -> {
                    try {
                        this.viewModel.ensureActive();
                        out.write(data);
                        return data.length;
                    } catch (Throwable t) {
                        throw fail(t);
                    }
                };
            } catch (Throwable t) {
                throw fail(t);
            }
        }

        @Override
        public void prepareOperation(ExtractAskMode extractAskMode) {
        }

        @Override
        public void setOperationResult(ExtractOperationResult extractOperationResult) throws SevenZipException {
            try {
                // The field is cleared before closing, so a failing close is not retried by
                // extractSevenZip's finally block; the file is closed whatever the result.
                FileOutputStream out = this.output;
                this.output = null;
                if (out != null) {
                    out.close();
                }
            } catch (Throwable t) {
                throw fail(t);
            }
            // Each error below is thrown through fail, so it is recorded before 7-Zip-JBinding
            // sees the abort.
            switch (WhenMappings.$EnumSwitchMapping$1[extractOperationResult.ordinal()]) {
                case 1:
                    return;
                case 2:
                    throw fail(new IllegalStateException("\u89e3\u538b\u5bc6\u7801\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165"));
                default:
                    // 7-Zip reports a wrong password on an encrypted 7z item as a data or CRC
                    // error, so those read as the wrong password too.
                    if ((extractOperationResult == ExtractOperationResult.DATAERROR || extractOperationResult == ExtractOperationResult.CRCERROR) && Boolean.TRUE.equals(this.inArchive.getProperty(this.index, PropID.ENCRYPTED))) {
                        throw fail(new IllegalStateException("\u89e3\u538b\u5bc6\u7801\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165"));
                    }
                    // Other failures name the item path and the result, such as a message ending
                    // in "(CRCERROR)" for an unencrypted item.
                    throw fail(new IllegalStateException("\u89e3\u538b\u5931\u8d25: " + this.current + " (" + extractOperationResult + ")"));
            }
        }

        @Override
        public void setTotal(long total) {
            // Stored as given; the code that reads it raises it to at least 1.
            this.total = total;
        }

        @Override
        public void setCompleted(long complete) throws SevenZipException {
            try {
                this.viewModel.ensureActive();
                // Example: with total 0 and complete 5 the report is 1 of 1, and a negative
                // complete is raised to 0.
                long total = RangesKt.coerceAtLeast(this.total, 1L);
                this.progressProxy.invoke(RangesKt.coerceIn(complete, 0L, total), total, this.current);
            } catch (Throwable t) {
                throw fail(t);
            }
        }

        // Asked for only when an item is encrypted. Without a password this is the zip branch's
        // "encrypted, please enter the password" case.
        @Override
        public String cryptoGetTextPassword() throws SevenZipException {
            if (StringsKt.isBlank(this.password)) {
                throw fail(new IllegalStateException("\u8be5\u538b\u7f29\u5305\u5df2\u52a0\u5bc6\uff0c\u8bf7\u8f93\u5165\u5bc6\u7801"));
            }
            return this.password;
        }
    }

    // Opens the volumes of a split 7z or RAR by the names the native side asks for, relative names
    // in the first volume's folder, and gives the RAR handler the password for encrypted headers.
    // A missing volume is answered with null, which ends the volume list. Every file it opened is
    // closed with it.
    private static final class ArchiveVolumes implements IArchiveOpenVolumeCallback, IArchiveOpenCallback, ICryptoGetTextPassword, Closeable {
        final File folder;
        final String password;
        /**
         * Files opened by getStream, keyed by resolved path, so a volume asked for twice is opened
         * only once.
         */
        final HashMap<String, RandomAccessFile> opened = new HashMap<>();
        /**
         * Value reported for PropID.NAME: the archive's absolute path at first, then the name last
         * passed to getStream, as given.
         */
        String name;

        ArchiveVolumes(File archive, String password) {
            this.folder = archive.getAbsoluteFile().getParentFile();
            this.password = password;
            this.name = archive.getAbsolutePath();
        }

        @Override
        public Object getProperty(PropID propID) {
            // Only NAME is answered; every other property is null.
            return propID == PropID.NAME ? this.name : null;
        }

        @Override
        public IInStream getStream(String filename) throws SevenZipException {
            File file = new File(filename);
            if (!file.isAbsolute()) {
                file = new File(this.folder, filename);
            }
            try {
                RandomAccessFile volume = this.opened.get(file.getPath());
                if (volume != null) {
                    // A reused volume is rewound to 0 and wrapped in a fresh stream, so every
                    // request reads from the start.
                    volume.seek(0L);
                } else {
                    volume = new RandomAccessFile(file, "r");
                    this.opened.put(file.getPath(), volume);
                }
                // name is updated only after the file is open, so a missing volume leaves the last
                // one found as NAME.
                this.name = filename;
                return new RandomAccessFileInStream(volume);
            } catch (FileNotFoundException e) {
                return null;
            } catch (IOException e) {
                // Any other I/O failure aborts the open as a SevenZipException.
                throw new SevenZipException("Volume " + filename + " cannot be read", e);
            }
        }

        /**
         * Open progress is ignored; progress is only reported during extraction.
         */
        @Override
        public void setTotal(Long files, Long bytes) {
        }

        @Override
        public void setCompleted(Long files, Long bytes) {
        }

        // Without a password the open fails, as an open with no password does.
        @Override
        public String cryptoGetTextPassword() throws SevenZipException {
            if (StringsKt.isBlank(this.password)) {
                throw new SevenZipException("\u8be5\u538b\u7f29\u5305\u5df2\u52a0\u5bc6\uff0c\u8bf7\u8f93\u5165\u5bc6\u7801");
            }
            return this.password;
        }

        @Override
        public void close() throws IOException {
            // Every file is closed even when one close fails. The first IOException is thrown
            // after all have been tried, and the map is emptied so a second close does nothing.
            IOException failure = null;
            for (RandomAccessFile volume : this.opened.values()) {
                try {
                    volume.close();
                } catch (IOException e) {
                    if (failure == null) {
                        failure = e;
                    }
                }
            }
            this.opened.clear();
            if (failure != null) {
                throw failure;
            }
        }
    }

    // Lets checked exceptions leave call() unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is checked at run time and the throwable
        // leaves as it is; the RuntimeException return type only lets callers write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }
}
