/*
 * Extracts one ZIP entry as a Callable task. It wraps the shared doneBytes counter and the
 * reporter in a per-entry progress object, then passes the entry's name, its output file and that
 * object to extractOne. Once extraction returns, it reports the entry's name with true.
 */
package app.download;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ZipExtractCallable implements Callable {
    public final ZipExtractEntryTask entry;
    public final Function3 extractOne;
    public final Function2 reportProgress;
    public final AtomicLong doneBytes;

    public ZipExtractCallable(ZipExtractEntryTask entry, Function3 extractOne, ThrottledProgressLambda reportProgress, AtomicLong doneBytes) {
        this.entry = entry;
        this.extractOne = extractOne;
        this.reportProgress = reportProgress;
        this.doneBytes = doneBytes;
    }

    @Override
    public final Object call() {
        ZipExtractEntryTask entry = this.entry;
        Function3 extractOne = this.extractOne;
        Function2 reportProgress = this.reportProgress;
        AtomicLong doneBytes = this.doneBytes;
        // These checks fail the task before any extraction starts if a captured value is null.
        Intrinsics.checkNotNullParameter(entry, "$entry");
        Intrinsics.checkNotNullParameter(extractOne, "$extractOne");
        Intrinsics.checkNotNullParameter(reportProgress, "$reportProgress");
        Intrinsics.checkNotNullParameter(doneBytes, "$doneBytes");
        ArchiveScreenContent fileExtractProgress = new ArchiveScreenContent(0, doneBytes, reportProgress);
        File out = entry.out;
        String name = entry.name;
        extractOne.invoke(name, out, fileExtractProgress);
        // Runs only when extractOne returns normally; an exception skips this final report and
        // reaches whoever called call().
        reportProgress.invoke(name, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
