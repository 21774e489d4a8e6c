package app.download;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** runExtraction 的协程续体 */
public final class ManagerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountViewModel this$0;

    public ManagerContinuation(AccountViewModel accountViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = accountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object managerContinuation;
        this.result = object;
        // The sign bit marks this call as a resume, so runExtraction continues from label instead
        // of starting again.
        this.label |= Integer.MIN_VALUE;
        managerContinuation = AccountViewModel.runExtraction(0, 0L, this.this$0, this, null, null, null, null, null, null, null, false);
        // The suspension marker passes through unchanged. Any other result is wrapped before it is
        // returned.
        return managerContinuation == CoroutineSingletons.COROUTINE_SUSPENDED ? managerContinuation : new Q0.j_2(managerContinuation);
    }
}
