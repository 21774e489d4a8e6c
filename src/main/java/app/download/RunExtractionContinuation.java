package app.download;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** runExtraction 的协程续体 */
public final class RunExtractionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransferViewModel this$0;

    public RunExtractionContinuation(TransferViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        // runExtraction blocks until its entries are written (ArchiveExtractTask runs it on the
        // extract thread), so it never suspends and a resumed call has no entries left to write;
        // its completed value, Unit, is returned as it is.
        this.this$0.runExtraction(CollectionsKt.emptyList(), 0L, (done, total, current) -> Unit.INSTANCE, (name, out, sink) -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
