package app.compose;

import app.action.TaskActions;
import app.download.AppUiState;
import app.download.FileScope;
import app.ui.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that calls onCloudSync once per run, and only while the state's scope is CLOUD.
 */
public final class CloudSyncEffect extends W0.i_2 implements Function2 {
    public final AppUiState state;
    public final Function0 onCloudSync;

    public CloudSyncEffect(AppUiState state, TaskActions onCloudSync, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.onCloudSync = onCloudSync;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        // Each invoke builds a fresh instance bound to the given continuation through j, so
        // separate runs share no continuation.
        CloudSyncEffect effect = (CloudSyncEffect) j((Continuation) object2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        effect.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation continuation, Object object) {
        return new CloudSyncEffect(this.state, (TaskActions) this.onCloudSync, continuation);
    }

    @Override
    public final Object m(Object object) {
        ResultUtils.throwOnFailure(object);
        // The scope is read when the body runs, not when the effect was created.
        if (this.state.scope == FileScope.CLOUD) {
            this.onCloudSync.invoke();
        }
        return Unit.INSTANCE;
    }
}
