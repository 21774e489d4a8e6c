/*
 * Suspend lambda that calls onCloudSync once if state.activeTab is HomeTab.CLOUD when it runs.
 * invoke makes a new instance through create and calls invokeSuspend on it directly with Unit.
 * That call never suspends, and invoke then returns Unit itself.
 */
package app.compose;

import app.action.TaskActions;
import app.download.AppUiState;
import app.download.HomeTab;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CloudSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppUiState state;
    /**
     * Held as a Function0, but create casts it back to TaskActions, which the constructor's
     * parameter type guarantees.
     */
    public final Function0 onCloudSync;

    public CloudSyncEffect(AppUiState state, TaskActions onCloudSync, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.onCloudSync = onCloudSync;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        // Each invoke builds a fresh instance bound to the given continuation through create, so
        // separate runs share no continuation.
        CloudSyncEffect effect = (CloudSyncEffect) create(coroutineScope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scopeArg, Continuation continuation) {
        return new CloudSyncEffect(this.state, (TaskActions) this.onCloudSync, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only for a failed Result; invoke always passes Unit, so this returns normally
        // on that path.
        ResultKt.throwOnFailure(result);
        if (this.state.activeTab == HomeTab.CLOUD) {
            this.onCloudSync.invoke();
        }
        return Unit.INSTANCE;
    }
}
