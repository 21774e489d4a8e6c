package app.download;

import app.model.CloudSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** reload 的协程续体 */
public final class ReloadContinuation extends ContinuationImpl {
    /**
     * Keep the view model and session across suspension points.
     */
    public TransferViewModel L$0;
    public CloudSession L$1;
    public Object result;
    public int label;
    public final TransferViewModel this$0;

    public ReloadContinuation(TransferViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume. reload is given no session, so it returns
        // without loading.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reload(null, false, this);
    }
}
