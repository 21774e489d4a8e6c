package app.compose;

import app.action.ActionDispatcher;
import app.action.ActivityAction;
import app.action.AuthViewModelAction;
import app.action.TaskActions;
import app.download.AppUiState;
import app.ui.HomeComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable body of arity two that captures the screen state, fifty callbacks and five tier
 * values. Each time it runs, it forwards all of them to HomeComposables.homeScreen. It computes
 * nothing apart from the flag conversion.
 */
public final class HomeScreenLambda extends Lambda implements Function2 {
    public final AppUiState state;
    public final Function0 taskAction1;
    public final Function0 taskAction2;
    public final Function0 taskAction3;
    public final Function0 authAction1;
    public final Function1 dispatcher1;
    public final Function1 dispatcher2;
    public final Function1 dispatcher3;
    public final Function0 authAction2;
    public final Function0 authAction3;
    public final Function0 taskAction4;
    public final Function0 taskAction5;
    public final Function1 dispatcher4;
    public final Function1 dispatcher5;
    public final Function1 dispatcher6;
    public final Function1 dispatcher7;
    public final Function1 dispatcher8;
    public final Function0 taskAction6;
    public final Function1 dispatcher9;
    public final Function0 taskAction7;
    public final Function0 taskAction8;
    public final Function1 dispatcher10;
    public final Function0 taskAction9;
    public final Function0 taskAction10;
    public final Function0 taskAction11;
    public final Function0 taskAction12;
    public final Function0 taskAction13;
    public final Function0 taskAction14;
    public final Function0 taskAction15;
    public final Function0 taskAction16;
    public final Function0 taskAction17;
    public final Function0 taskAction18;
    public final Function0 taskAction19;
    public final Function0 taskAction20;
    public final Function0 taskAction21;
    public final Function0 taskAction22;
    public final Function0 taskAction23;
    public final Function0 taskAction24;
    public final Function1 dispatcher11;
    public final Function0 taskAction25;
    public final Function0 taskAction26;
    public final Function0 activityAction1;
    public final Function0 activityAction2;
    public final Function0 taskAction27;
    public final Function0 taskAction28;
    public final Function0 taskAction29;
    public final Function0 taskAction30;
    public final Function0 authAction4;
    public final int widthTier;
    public final int heightTier;
    public final int paddingTier;
    public final int spacingTier;
    public final int cornerTier;

    /**
     * Each parameter is stored in the field of the same name. Argument positions must stay aligned
     * with the fields and with the homeScreen argument order. Swapping two callbacks of the same
     * type still compiles but wires the wrong action.
     */
    public HomeScreenLambda(AppUiState state, TaskActions taskAction1, TaskActions taskAction2, TaskActions taskAction3, AuthViewModelAction authAction1, ActionDispatcher dispatcher1, ActionDispatcher dispatcher2, ActionDispatcher dispatcher3, AuthViewModelAction authAction2, AuthViewModelAction authAction3, TaskActions taskAction4,
                   TaskActions taskAction5, ActionDispatcher dispatcher4, ActionDispatcher dispatcher5, ActionDispatcher dispatcher6, ActionDispatcher dispatcher7, ActionDispatcher dispatcher8, TaskActions taskAction6, ActionDispatcher dispatcher9, TaskActions taskAction7, TaskActions taskAction8, ActionDispatcher dispatcher10, TaskActions taskAction9, TaskActions taskAction10, TaskActions taskAction11,
                   TaskActions taskAction12, TaskActions taskAction13, TaskActions taskAction14, TaskActions taskAction15, TaskActions taskAction16, TaskActions taskAction17, TaskActions taskAction18, TaskActions taskAction19, TaskActions taskAction20, TaskActions taskAction21, TaskActions taskAction22,
                   TaskActions taskAction23, TaskActions taskAction24, ActionDispatcher dispatcher11, TaskActions taskAction25, TaskActions taskAction26, ActivityAction activityAction1, ActivityAction activityAction2, TaskActions taskAction27, TaskActions taskAction28, TaskActions taskAction29,
                   TaskActions taskAction30, AuthViewModelAction authAction4, int widthTier, int heightTier, int paddingTier, int spacingTier, int cornerTier) {
        // The arity passed to Lambda is two, matching the composer and the integer argument of
        // invoke.
        super(2);
        this.state = state;
        this.taskAction1 = taskAction1;
        this.taskAction2 = taskAction2;
        this.taskAction3 = taskAction3;
        this.authAction1 = authAction1;
        this.dispatcher1 = dispatcher1;
        this.dispatcher2 = dispatcher2;
        this.dispatcher3 = dispatcher3;
        this.authAction2 = authAction2;
        this.authAction3 = authAction3;
        this.taskAction4 = taskAction4;
        this.taskAction5 = taskAction5;
        this.dispatcher4 = dispatcher4;
        this.dispatcher5 = dispatcher5;
        this.dispatcher6 = dispatcher6;
        this.dispatcher7 = dispatcher7;
        this.dispatcher8 = dispatcher8;
        this.taskAction6 = taskAction6;
        this.dispatcher9 = dispatcher9;
        this.taskAction7 = taskAction7;
        this.taskAction8 = taskAction8;
        this.dispatcher10 = dispatcher10;
        this.taskAction9 = taskAction9;
        this.taskAction10 = taskAction10;
        this.taskAction11 = taskAction11;
        this.taskAction12 = taskAction12;
        this.taskAction13 = taskAction13;
        this.taskAction14 = taskAction14;
        this.taskAction15 = taskAction15;
        this.taskAction16 = taskAction16;
        this.taskAction17 = taskAction17;
        this.taskAction18 = taskAction18;
        this.taskAction19 = taskAction19;
        this.taskAction20 = taskAction20;
        this.taskAction21 = taskAction21;
        this.taskAction22 = taskAction22;
        this.taskAction23 = taskAction23;
        this.taskAction24 = taskAction24;
        this.dispatcher11 = dispatcher11;
        this.taskAction25 = taskAction25;
        this.taskAction26 = taskAction26;
        this.activityAction1 = activityAction1;
        this.activityAction2 = activityAction2;
        this.taskAction27 = taskAction27;
        this.taskAction28 = taskAction28;
        this.taskAction29 = taskAction29;
        this.taskAction30 = taskAction30;
        this.authAction4 = authAction4;
        this.widthTier = widthTier;
        this.heightTier = heightTier;
        this.paddingTier = paddingTier;
        this.spacingTier = spacingTier;
        this.cornerTier = cornerTier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ai.q_2 composer = (ai.q_2) object;
        ((Number) object2).intValue();
        // Only widthTier has its lowest bit forced on before conversion: a widthTier of 4 becomes
        // 5, while 5 stays 5. The other four tiers pass through as given.
        int widthFlags = ai.d_2.at(this.widthTier | 1);
        int heightFlags = ai.d_2.at(this.heightTier);
        int paddingFlags = ai.d_2.at(this.paddingTier);
        int spacingFlags = ai.d_2.at(this.spacingTier);
        int cornerFlags = ai.d_2.at(this.cornerTier);
        // These casts cannot fail, because the final fields were only ever assigned from
        // parameters of exactly these types. The composer goes after the callbacks and before the
        // five flag values.
        HomeComposables.homeScreen(this.state, (TaskActions) this.taskAction1, (TaskActions) this.taskAction2, (TaskActions) this.taskAction3,
                (AuthViewModelAction) this.authAction1, (ActionDispatcher) this.dispatcher1, (ActionDispatcher) this.dispatcher2,
                (ActionDispatcher) this.dispatcher3, (AuthViewModelAction) this.authAction2, (AuthViewModelAction) this.authAction3,
                (TaskActions) this.taskAction4, (TaskActions) this.taskAction5, (ActionDispatcher) this.dispatcher4,
                (ActionDispatcher) this.dispatcher5, (ActionDispatcher) this.dispatcher6, (ActionDispatcher) this.dispatcher7,
                (ActionDispatcher) this.dispatcher8, (TaskActions) this.taskAction6, (ActionDispatcher) this.dispatcher9,
                (TaskActions) this.taskAction7, (TaskActions) this.taskAction8, (ActionDispatcher) this.dispatcher10,
                (TaskActions) this.taskAction9, (TaskActions) this.taskAction10, (TaskActions) this.taskAction11,
                (TaskActions) this.taskAction12, (TaskActions) this.taskAction13, (TaskActions) this.taskAction14,
                (TaskActions) this.taskAction15, (TaskActions) this.taskAction16, (TaskActions) this.taskAction17,
                (TaskActions) this.taskAction18, (TaskActions) this.taskAction19, (TaskActions) this.taskAction20,
                (TaskActions) this.taskAction21, (TaskActions) this.taskAction22, (TaskActions) this.taskAction23,
                (TaskActions) this.taskAction24, (ActionDispatcher) this.dispatcher11, (TaskActions) this.taskAction25,
                (TaskActions) this.taskAction26, (ActivityAction) this.activityAction1, (ActivityAction) this.activityAction2,
                (TaskActions) this.taskAction27, (TaskActions) this.taskAction28, (TaskActions) this.taskAction29,
                (TaskActions) this.taskAction30, (AuthViewModelAction) this.authAction4, composer, widthFlags, heightFlags,
                paddingFlags, spacingFlags, cornerFlags);
        return Unit.INSTANCE;
    }
}
