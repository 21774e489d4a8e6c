package app.compose;

import app.action.ActivityAction;
import app.action.AuthViewModelAction;
import app.action.TaskActions;
import app.download.AppUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;
import runtime.RuntimeUtils;
import ui.HomeParts;

/**
 * Composable wrapper that forwards its captured arguments to settingsContent.
 */
public final class SettingsContentLambda extends Lambda implements Function2 {
    /**
     * The parameter names are shifted against the field names (cloud is stored in sourceTransfer,
     * and so on). Position is still kept: the nth constructor argument reaches the nth argument of
     * settingsContent.
     */
    public SettingsContentLambda(
            AppUiState storage,
            AuthViewModelAction local,
            AuthViewModelAction remote,
            TaskActions cloud,
            TaskActions transfer,
            TaskActions account,
            TaskActions backup,
            ActivityAction sync,
            ActivityAction filter,
            HomeSizes sort,
            int flags) {
        super(2);
        storageSource = storage;
        sourceLocal = local;
        sourceRemote = remote;
        sourceTransfer = cloud;
        sourceAccount = transfer;
        sourceBackup = account;
        sourceSync = backup;
        sourceFilter = sync;
        sourceSort = filter;
        callbacks = sort;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer typedComposer = (Composer) composer;
        ((Number) changed).intValue();
        // The low bit is set on flags before updateChangedFlags runs.
        int mask = RuntimeUtils.updateChangedFlags(flags | 1);
        AuthViewModelAction local = (AuthViewModelAction) sourceLocal;
        AuthViewModelAction remote = (AuthViewModelAction) sourceRemote;
        TaskActions cloud = (TaskActions) sourceTransfer;
        TaskActions transfer = (TaskActions) sourceAccount;
        TaskActions account = (TaskActions) sourceBackup;
        TaskActions backup = (TaskActions) sourceSync;
        ActivityAction sync = (ActivityAction) sourceFilter;
        ActivityAction filter = (ActivityAction) sourceSort;
        HomeParts.settingsContent(storageSource, local, remote, cloud, transfer, account, backup, sync, filter, callbacks, typedComposer, mask);
        return Unit.INSTANCE;
    }

    public final AppUiState storageSource;
    public final Function0 sourceLocal;
    public final Function0 sourceRemote;
    public final Function0 sourceTransfer;
    public final Function0 sourceAccount;
    public final Function0 sourceBackup;
    public final Function0 sourceSync;
    public final Function0 sourceFilter;
    public final Function0 sourceSort;
    public final HomeSizes callbacks;
    public final int flags;
}
