package app.compose;

import app.action.ActionDispatcher;
import app.action.TaskActions;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Calls S1.ResultUtils.taskListContent again with the captured arguments and the composer it is
 * given. Both variants do the same.
 */
public final class ContentLambda2 extends Lambda implements Function2 {

    public final int variant;

    public final HomeSizes uiState;

    public final List items;

    public final boolean firstFlag;

    public final String text;

    public final boolean secondFlag;

    public final Function1 onClick;

    public final Function1 onLongClick;

    public final Function0 onSelect;

    public final Function1 callback;

    public final Function0 onDelete;

    public final Function0 onEdit;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * The function fields keep their Function types, but invoke casts them back to
     * ActionDispatcher and TaskActions. Only instances of those classes may be stored.
     */
    public ContentLambda2(HomeSizes uiState, List list, boolean z, String str, boolean z2, ActionDispatcher actionDispatcher, ActionDispatcher actionDispatcher2, TaskActions taskActions, ActionDispatcher actionDispatcher3, TaskActions taskActions2, TaskActions taskActions3, int i, int i2, int variant) {
        super(2);
        this.variant = variant;
        this.uiState = uiState;
        this.items = list;
        this.firstFlag = z;
        this.text = str;
        this.secondFlag = z2;
        this.onClick = actionDispatcher;
        this.onLongClick = actionDispatcher2;
        this.onSelect = taskActions;
        this.callback = actionDispatcher3;
        this.onDelete = taskActions2;
        this.onEdit = taskActions3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        ai.q_2 composer = (ai.q_2) obj;
        ((Number) obj2).intValue();
        // The low bit is forced on in changedFlags before conversion, while defaultFlags are
        // converted as they are. The int passed as the second argument is read but not used.
        int at = ai.d_2.at(this.changedFlags | 1);
        int at2 = ai.d_2.at(this.defaultFlags);
        HomeSizes uiState = this.uiState;
        List list = this.items;
        boolean z = this.firstFlag;
        String str = this.text;
        boolean z2 = this.secondFlag;
        Function1 consumer = this.onClick;
        Function1 consumer2 = this.onLongClick;
        Function0 action = this.onSelect;
        Function1 consumer3 = this.callback;
        Function0 action2 = this.onDelete;
        Function0 action3 = this.onEdit;
        switch (i) {
            case 0:
                S1.ResultUtils.taskListContent(uiState, list, z, str, z2, (ActionDispatcher) consumer, (ActionDispatcher) consumer2, (TaskActions) action, (ActionDispatcher) consumer3, (TaskActions) action2, (TaskActions) action3, composer, at, at2);
                return Unit.INSTANCE;
            default:
                S1.ResultUtils.taskListContent(uiState, list, z, str, z2, (ActionDispatcher) consumer, (ActionDispatcher) consumer2, (TaskActions) action, (ActionDispatcher) consumer3, (TaskActions) action2, (TaskActions) action3, composer, at, at2);
                return Unit.INSTANCE;
        }
    }
}
