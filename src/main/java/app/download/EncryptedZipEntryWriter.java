package app.download;

import java.io.File;
import java.io.InputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

/**
 * Writes one entry of an encrypted zip to its target file through zip4j, which decrypts it with
 * the password already set on zipArchive: the extractOne that ZipExtractCallable runs for each
 * ZipExtractEntryTask of an encrypted archive. Each written block goes to the sink as (delta,
 * entry name), and ensureActive is checked for each block so a cancel stops the copy.
 */
public final class EncryptedZipEntryWriter extends Lambda<Unit> implements Function3<String, File, Function2<? super Long, ? super String, Unit>, Unit> {
    public final File archive;
    public final ZipFile zipArchive;
    public final String password;
    public final TransferViewModel viewModel;
    /** 0 is the only variant. */
    public final int variant;

    public EncryptedZipEntryWriter(File archive, ZipFile zipArchive, String password, TransferViewModel viewModel, int variant) {
        super(3);
        this.archive = archive;
        this.zipArchive = zipArchive;
        this.password = password;
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public Unit invoke(String name, File out, Function2<? super Long, ? super String, Unit> sink) {
        try {
            InputStream stream;
            // zip4j keeps its list of open streams in a plain ArrayList, so parallel entries take
            // their stream one at a time. Each stream reads the archive through its own file.
            synchronized (this.zipArchive) {
                FileHeader header = this.zipArchive.getFileHeader(name);
                stream = this.zipArchive.getInputStream(header);
            }
            ZipEntryWriter.copyEntry(stream, out, name, this.viewModel, sink);
        } catch (java.io.IOException e) {
            // Like a Kotlin lambda, the I/O error (a zip4j wrong password among them) leaves as
            // itself.
            throw ZipEntryWriter.<RuntimeException>sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }
}
