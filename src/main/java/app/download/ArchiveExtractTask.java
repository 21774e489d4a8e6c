package app.download;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import archive.FileInStream;
import async.AsyncTaskParams;
import compat.KotlinSupport;
import enums.EnumOrdinals;
import files.FileNames;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import listeners.ProgressListener;
import lists.EmptyItems;
import net.sf.sevenzipjbinding.ArchiveFormat;
import net.sf.sevenzipjbinding.SevenZip;
import options.ExtractOptions;
import outcomes.FailureFactory;
import progress.ZipProgress;
import ranges.LongRanges;
import runtime.Failure;
import runtime.Results;
import streams.Closeables;
import text.StringChecks;
import text.StringSuffixes;
import zipfile.ZipArchive;
import ziperrors.ZipArchiveException;
import zipmodel.ArchiveModel;
import zipmodel.BaseEntryHeader;
import zipmodel.CentralDirectoryInfo;
import zipmodel.EntryHeader;
import zipmodel.ExtractConfig;
import zipmodel.Zip64Info;
import zipparams.ExtractAllParams;
import ziptasks.ExtractAllTask;
import ziptasks.TaskRunnable;

/**
 * Extracts one archive into outputDir and reports progress through progressProxy. call() returns
 * Unit.INSTANCE on success and lets every failure escape unchanged.
 */
public final class ArchiveExtractTask implements Callable {
    public final TransferViewModel viewModel;

    public final File archive;

    public final File outputDir;

    public final String password;

    public final ProgressListener progressProxy;

    public ArchiveExtractTask(TransferViewModel viewModel, File archive, File outputDir, String password, FileExtractor progressProxy) {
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
            ProgressListener progressProxy = this.progressProxy;
            Intrinsics.checkNotNullParameter(progressProxy, "$progressProxy");
            String name = archive.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // Locale.ROOT keeps suffix matching independent of the device language.
            String lowerCase = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            archive.getName();
            StringChecks.isBlank(password);
            // Volume parts (.z01, .7z.001, .partN.rar, .r00) are treated as their archive type
            if (!StringSuffixes.endsWith(lowerCase, ".zip", false) && !Pattern.compile(".*\\.z\\d\\d$").matcher(lowerCase).matches()) {
                // The format is chosen by name alone, in this order: zip, then 7z, then rar. Any
                // other name ends at the unsupported-format exception.
                if (!StringSuffixes.endsWith(lowerCase, ".7z", false) && !Pattern.compile(".*\\.7z\\.\\d{3}$").matcher(lowerCase).matches()) {
                    if (StringSuffixes.endsWith(lowerCase, ".rar", false) || Pattern.compile(".*\\.part\\d+\\.rar$").matcher(lowerCase).matches() || Pattern.compile(".*\\.r\\d\\d$").matcher(lowerCase).matches()) {
                        // initSevenZip runs before every native open, here and in the 7z branch.
                        TransferViewModel.initSevenZip();
                        // The stream closes before the file. Each close keeps the error that left
                        // its block as the primary one.
                        RandomAccessFile randomAccessFile = new RandomAccessFile(archive, "r");
                        Throwable fileError = null;
                        try {
                            FileInStream inStream = new FileInStream(randomAccessFile);
                            Throwable streamError = null;
                            try {
                                Failure failure;
                                try {
                                    if (!StringChecks.isBlank(password)) {
                                        SevenZip.openInArchive(null, inStream, password);
                                    } else {
                                        SevenZip.openInArchive(null, inStream);
                                    }
                                    failure = null;
                                } catch (Throwable t) {
                                    failure = FailureFactory.createFailure(t);
                                }
                                // With a non-blank password, any open failure gets the password
                                // message, whatever the cause. Without one, the message carries
                                // the cause's own text. The cause stays attached in both cases.
                                Throwable error = Results.exceptionOrNull(failure);
                                if (error != null) {
                                    if (!StringChecks.isBlank(password)) {
                                        throw new IllegalStateException("\u89e3\u538b\u5bc6\u7801\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165", error);
                                    }
                                    throw new IllegalStateException("RAR\u6587\u4ef6\u6253\u5f00\u5931\u8d25: " + error.getMessage(), error);
                                }
                                KotlinSupport.throwOnFailure(failure);
                                throw null;
                            } catch (Throwable t) {
                                streamError = t;
                                throw t;
                            } finally {
                                Closeables.closeFinally(inStream, streamError);
                            }
                        } catch (Throwable t) {
                            fileError = t;
                            throw t;
                        } finally {
                            Closeables.closeFinally(randomAccessFile, fileError);
                        }
                    }
                    // Reached only for names that match none of the zip, 7z or rar patterns.
                    throw new IllegalStateException("\u6682\u4e0d\u652f\u6301\u8be5\u538b\u7f29\u683c\u5f0f");
                }
                TransferViewModel.initSevenZip();
                RandomAccessFile randomAccessFile = new RandomAccessFile(archive, "r");
                Throwable fileError = null;
                try {
                    FileInStream inStream = new FileInStream(randomAccessFile);
                    Throwable streamError = null;
                    try {
                        Failure failure;
                        try {
                            boolean blank = StringChecks.isBlank(password);
                            if (!blank) {
                                // The 7z branch forces SEVEN_ZIP, while the rar branch passes null
                                // so the format is detected.
                                SevenZip.openInArchive(ArchiveFormat.SEVEN_ZIP, inStream, password);
                            } else {
                                SevenZip.openInArchive(ArchiveFormat.SEVEN_ZIP, inStream);
                            }
                            failure = null;
                        } catch (Throwable t) {
                            failure = FailureFactory.createFailure(t);
                        }
                        Throwable error = Results.exceptionOrNull(failure);
                        if (error != null) {
                            if (!StringChecks.isBlank(password)) {
                                throw new IllegalStateException("\u89e3\u538b\u5bc6\u7801\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165", error);
                            }
                            throw new IllegalStateException("7z\u6587\u4ef6\u6253\u5f00\u5931\u8d25: " + error.getMessage(), error);
                        }
                        KotlinSupport.throwOnFailure(failure);
                        throw null;
                    } catch (Throwable t) {
                        streamError = t;
                        throw t;
                    } finally {
                        Closeables.closeFinally(inStream, streamError);
                    }
                } catch (Throwable t) {
                    fileError = t;
                    throw t;
                } finally {
                    Closeables.closeFinally(randomAccessFile, fileError);
                }
            }
            ZipArchive zipArchive = new ZipArchive(archive);
            boolean valid = false;
            Object validResult;
            // A split archive is only valid when every volume is present
            try {
                check:
                {
                    // The archive is invalid if the file is missing, if readZipInfo throws, or if
                    // any split volume is missing. break check skips valid = true.
                    if (zipArchive.zipFile.exists()) {
                        try {
                            zipArchive.readZipInfo();
                            if (zipArchive.zipModel.splitArchive) {
                                Iterator volumes = zipArchive.getSplitZipFiles().iterator();
                                while (volumes.hasNext()) {
                                    if (!((File) volumes.next()).exists()) {
                                        break check;
                                    }
                                }
                            }
                            valid = true;
                        } catch (Exception ignored) {
                        }
                    }
                }
                validResult = valid;
            } catch (Throwable t) {
                validResult = FailureFactory.createFailure(t);
            }
            // A Failure counts as invalid, the same as false.
            if (!((Boolean) (validResult instanceof Failure ? Boolean.FALSE : validResult))) {
                throw new IllegalStateException("ZIP\u6587\u4ef6\u635f\u574f\u6216\u5206\u5377\u4e0d\u5b8c\u6574");
            }
            zipArchive.isEncrypted();
            if (zipArchive.isEncrypted()) {
                // An encrypted archive needs a non-blank password. The password is set before the
                // second readZipInfo below.
                if (StringChecks.isBlank(password)) {
                    throw new IllegalStateException("\u8be5\u538b\u7f29\u5305\u5df2\u52a0\u5bc6\uff0c\u8bf7\u8f93\u5165\u5bc6\u7801");
                }
                char[] charArray = password.toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                zipArchive.password = charArray;
            }
            zipArchive.readZipInfo();
            ArchiveModel model = zipArchive.zipModel;
            CentralDirectoryInfo directory;
            Iterable headers;
            // A missing model or central directory yields no entries instead of an error.
            if (model != null && (directory = model.centralDirectory) != null) {
                headers = directory.fileHeaders;
            } else {
                headers = Collections.emptyList();
            }
            Iterable allHeaders = headers == null ? EmptyItems.INSTANCE : headers;

            ArrayList entries = new ArrayList<>();
            for (Object obj : allHeaders) {
                // Directory headers are dropped, so entries holds only files and its size drives
                // the fallback weight.
                if (!((EntryHeader) obj).directory) {
                    entries.add(obj);
                }
            }
            progressProxy.onProgress(0L, 1L, "正在读取ZIP目录...");
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                String entryName = ((EntryHeader) it.next()).fileName;
                // Every name is resolved before anything is written, with a null name resolved as
                // "". If resolveEntryFile throws, nothing has been extracted yet.
                TransferViewModel.resolveEntryFile(outputDir, entryName != null ? entryName : "");
            }
            if (zipArchive.isEncrypted()) {
                // total is at least 1, so neither the division nor any progress ratio sees zero.
                // For example, a total of 1000 over 4 entries gives fallbackSize 250. With no
                // entries the divisor becomes 1.
                long total = LongRanges.coerceAtLeast(TransferViewModel.estimateTotalSize(entries, archive.length()), 1L);
                int size = entries.size();
                long fallbackSize = LongRanges.coerceAtLeast(total / (size >= 1 ? size : 1), 1L);
                ArrayList items = new ArrayList<>();
                Iterator headerIterator = entries.iterator();
                while (headerIterator.hasNext()) {
                    BaseEntryHeader header = (EntryHeader) headerIterator.next();
                    String entryName = header.fileName;
                    ExtractEntry entry;
                    // Headers without a name are left out of items but were still counted in size
                    // above.
                    if (entryName == null) {
                        entry = null;
                    } else {
                        File target = TransferViewModel.resolveEntryFile(outputDir, entryName);
                        long entrySize = header.uncompressedSize;
                        Long knownSize = entrySize;
                        // A size of 0 or less is treated as unknown and replaced by fallbackSize.
                        if (entrySize <= 0L) {
                            knownSize = null;
                        }
                        long weight = knownSize != null ? knownSize.longValue() : fallbackSize;
                        entry = new ExtractEntry(entryName, target, weight);
                    }
                    if (entry != null) {
                        items.add(entry);
                    }
                }
                EncryptedZipEntryWriter writer = new EncryptedZipEntryWriter(archive, zipArchive, password, viewModel, 0);
                viewModel.runExtraction(items, total, (FileExtractor) progressProxy, writer);
            } else {
                Object splitResult;
                try {
                    if (zipArchive.zipModel == null) {
                        zipArchive.readZipInfo();
                        if (zipArchive.zipModel == null) {
                            throw new ZipArchiveException("Zip Model is null");
                        }
                    }
                    splitResult = zipArchive.zipModel.splitArchive;
                } catch (Throwable t) {
                    splitResult = FailureFactory.createFailure(t);
                }
                boolean splitArchive = (Boolean) (splitResult instanceof Failure ? Boolean.FALSE : splitResult);
                // Split archives, and names whose extension is not "zip" such as .z01, take the
                // extract-all path. Only an unencrypted, unsplit .zip reaches the per-entry
                // ZipFile loop below.
                if (zipArchive.isEncrypted() || splitArchive || !FileNames.extension(archive).equalsIgnoreCase("zip")) {
                    // Extract everything in a background task and poll its progress
                    viewModel.ensureActive();
                    zipArchive.runInThread = true;
                    String absolutePath = outputDir.getAbsolutePath();
                    ExtractOptions options = new ExtractOptions(4);
                    // A blank output path is refused. An existing non-directory, or a directory
                    // that cannot be created, also aborts before any extraction starts.
                    if (absolutePath == null || absolutePath.trim().length() <= 0) {
                        throw new ZipArchiveException("output path is null or invalid");
                    }
                    File outputFile = new File(absolutePath);
                    if (outputFile.exists()) {
                        if (!outputFile.isDirectory()) {
                            throw new ZipArchiveException("output directory is not valid");
                        }
                    } else if (!outputFile.mkdirs()) {
                        throw new ZipArchiveException("Cannot create output directories");
                    }
                    if (zipArchive.zipModel == null) {
                        zipArchive.readZipInfo();
                    }
                    ArchiveModel archiveModel = zipArchive.zipModel;
                    if (archiveModel == null) {
                        throw new ZipArchiveException("Internal error occurred when extracting zip file");
                    }
                    char[] zipPassword = zipArchive.password;
                    // runInThread was set to true above, so each call creates a fresh
                    // single-thread executor.
                    if (zipArchive.runInThread) {
                        if (zipArchive.threadFactory == null) {
                            zipArchive.threadFactory = Executors.defaultThreadFactory();
                        }
                        zipArchive.executorService = Executors.newSingleThreadExecutor(zipArchive.threadFactory);
                    }
                    ExecutorService executorService = zipArchive.executorService;
                    boolean runInThread = zipArchive.runInThread;
                    ZipProgress archiveProgress = zipArchive.progressMonitor;
                    AsyncTaskParams taskParams = new AsyncTaskParams(executorService, runInThread, archiveProgress);
                    ExtractAllTask task = new ExtractAllTask(archiveModel, zipPassword, options, taskParams);
                    boolean useUtf8ForPasswords = zipArchive.useUtf8ForPasswords;
                    ExtractConfig config = new ExtractConfig(4096, useUtf8ForPasswords);
                    ExtractAllParams params = new ExtractAllParams(absolutePath, config);
                    ZipProgress taskProgress = (ZipProgress) task.progressMonitor;
                    boolean async = task.runInThread;
                    // State 2 marks the monitor busy, and starting again while busy is refused.
                    // The counters are reset before the state is set to busy.
                    if (async && EnumOrdinals.matches(2, taskProgress.state)) {
                        throw new ZipArchiveException("invalid operation - Zip4j is in busy state");
                    }
                    taskProgress.currentFileName = null;
                    taskProgress.totalWork = 0L;
                    taskProgress.workCompleted = 0L;
                    taskProgress.state = 2;
                    if (async) {
                        // totalWork prefers the zip64 uncompressed size when it is positive. For
                        // example, a header whose zip64 size is 6000000000 adds that value instead
                        // of its own uncompressedSize.
                        Iterator headerIterator = archiveModel.centralDirectory.fileHeaders.iterator();
                        long totalWork = 0L;
                        while (headerIterator.hasNext()) {
                            BaseEntryHeader header = (EntryHeader) headerIterator.next();
                            Zip64Info zip64Info = header.zip64Info;
                            if (zip64Info != null) {
                                long zip64Size = zip64Info.uncompressedSize;
                                if (zip64Size > 0L) {
                                    totalWork += zip64Size;
                                    continue;
                                }
                            }
                            totalWork += header.uncompressedSize;
                        }
                        taskProgress.totalWork = totalWork;
                        TaskRunnable runnable = new TaskRunnable(0, task, params);
                        ((ExecutorService) task.executor).execute(runnable);
                    } else {
                        task.performTask(params, taskProgress);
                    }
                    ZipProgress monitor = zipArchive.progressMonitor;
                    // Polls every 120 ms. ensureActive runs on each pass before progress is read.
                    while (true) {
                        viewModel.ensureActive();
                        // A totalWork of 0 is reported as 1, and workCompleted is clamped to [0,
                        // total], so the listener never sees done greater than total.
                        long total = LongRanges.coerceAtLeast(monitor.totalWork, 1L);
                        long done = LongRanges.coerceIn(monitor.workCompleted, 0L, total);
                        String currentFile = (String) monitor.currentFileName;
                        if (currentFile == null) {
                            currentFile = "";
                        }
                        progressProxy.onProgress(done, total, currentFile);
                        // State 1 ends the loop. A result of 0 maps to -1 and counts as success.
                        // Outcome 1 means cancelled, 2 means error, and any other value is
                        // success.
                        if (monitor.state == 1) {
                            int result = monitor.result;
                            int outcome;
                            if (result == 0) {
                                outcome = -1;
                            } else {
                                outcome = ProgressResultMap.INDEX[EnumOrdinals.ordinalOf(result)];
                            }
                            if (outcome == 1) {
                                throw new ExtractionCancelledException();
                            }
                            if (outcome != 2) {
                                // On success a final report with done equal to total is sent with
                                // an empty file name.
                                long finished = LongRanges.coerceAtLeast(monitor.totalWork, 1L);
                                progressProxy.onProgress(finished, finished, "");
                                return Unit.INSTANCE;
                            }
                            Throwable error = (Exception) monitor.error;
                            String message;
                            // When the error or its message is null, the fixed default text is
                            // used.
                            if (error == null || (message = error.getMessage()) == null) {
                                message = "ZIP\u89e3\u538b\u5931\u8d25";
                            }
                            throw new IllegalStateException(message);
                        }
                        Thread.sleep(120L);
                    }
                }
                long total = LongRanges.coerceAtLeast(TransferViewModel.estimateTotalSize(entries, archive.length()), 1L);
                ArrayList items = new ArrayList<>();
                int size = entries.size();
                long fallbackSize = LongRanges.coerceAtLeast(total / (size >= 1 ? size : 1), 1L);
                // Plain path: java.util.zip lists the entries. Directory entries are created right
                // away and get no item.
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
                        if (zipEntry.isDirectory()) {
                            target.mkdirs();
                            continue;
                        }
                        // ZipEntry.getSize() returns -1 when the size is unknown. That value and 0
                        // both fall back to fallbackSize.
                        long entrySize = zipEntry.getSize();
                        Long knownSize = entrySize;
                        if (entrySize <= 0L) {
                            knownSize = null;
                        }
                        long weight = knownSize != null ? knownSize.longValue() : fallbackSize;
                        items.add(new ExtractEntry(entryName, target, weight));
                    }
                } catch (Throwable t) {
                    zipError = t;
                    throw t;
                } finally {
                    // The ZipFile is closed whether the listing succeeds or fails.
                    Closeables.closeFinally(zipFile, zipError);
                }
                ZipEntryWriter writer = new ZipEntryWriter(0, archive, viewModel);
                viewModel.runExtraction(items, total, (FileExtractor) progressProxy, writer);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Checked exceptions, such as an IOException from RandomAccessFile, pass through
            // unwrapped.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Lets checked exceptions leave call() unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The generic cast is erased, so the original Throwable is thrown as is, checked or not.
        // The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
