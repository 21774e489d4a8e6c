package app.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Writes one entry of a plain zip to its target file: the extractOne that ZipExtractCallable runs
 * for each ZipExtractEntryTask of an unencrypted, unsplit .zip. Each written block goes to the
 * sink as (delta, entry name), and ensureActive is checked for each block so a cancel stops the
 * copy.
 */
public final class ZipEntryWriter extends Lambda<Unit> implements Function3<String, File, Function2<? super Long, ? super String, Unit>, Unit> {
    /** 0 is the only variant: a java.util.zip entry copied to its file. */
    public final int variant;
    public final File archive;
    public final TransferViewModel viewModel;

    public ZipEntryWriter(int variant, File archive, TransferViewModel viewModel) {
        super(3);
        this.variant = variant;
        this.archive = archive;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(String name, File out, Function2<? super Long, ? super String, Unit> sink) {
        // Each call opens the archive itself, so entries can be written in parallel.
        try (ZipFile zipFile = new ZipFile(this.archive)) {
            ZipEntry entry = zipFile.getEntry(name);
            copyEntry(zipFile.getInputStream(entry), out, name, this.viewModel, sink);
        } catch (java.io.IOException e) {
            // Like a Kotlin lambda, the I/O error leaves as itself.
            throw ZipEntryWriter.<RuntimeException>sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    // Writes one entry's stream to out in 64 KiB blocks, checking for a cancel and reporting each
    // block to the sink; the stream is closed at the end.
    static void copyEntry(InputStream stream, File out, String name, TransferViewModel viewModel,
            Function2<? super Long, ? super String, Unit> sink) throws java.io.IOException {
        File parent = out.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream input = stream; OutputStream output = new FileOutputStream(out)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = input.read(buffer)) != -1) {
                viewModel.ensureActive();
                output.write(buffer, 0, read);
                sink.invoke((long) read, name);
            }
        }
    }

    // Throws a checked exception from a method that declares none.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
