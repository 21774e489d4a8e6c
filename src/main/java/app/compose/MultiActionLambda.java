/*
 * Runs one of three no-argument actions chosen by caseIndex, using four untyped captured objects
 * whose meaning depends on the case. Case 0 resets two states and then calls two callbacks. Case 1
 * shows a sheet. The default handles a key event and may complete a pending task.
 */
package app.compose;

import app.text.TextCommand;
import app.text.TextCommandHandler;
import controls.ControlState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import keys.KeyCodes;
import keys.KeyInfo;
import runtime.MutableState;
import scopes.TaskScope;
import session.SessionHolder;
import sheets.SheetController;
import sheets.SheetState;
import tasks.CompletableTask;
import tasks.Task;

public final class MultiActionLambda extends Lambda implements Function0 {
    public MultiActionLambda(Object a, Object b, Object c, Object d, int index) {
        super(0);
        caseIndex = index;
        stateA = a;
        stateB = b;
        stateC = c;
        stateD = d;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (caseIndex) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((MutableState)stateC).setValue(Boolean.FALSE);
                result = stateD;
                ((MutableState)result).setValue("");
                ((Function1)stateA).invoke("");
                ((Function0) stateB).invoke();
                result = unit;
                break;
            case 1:
                ((SheetController)stateA).show(
                        (Function0) stateB,
                        (SheetState) stateC,
                        (TaskScope) stateD);
                result = Unit.INSTANCE;
                break;
            default:
                // The default text command is sent only when the control is not set.
                if (!((ControlState)stateA).isSet()) {
                    TextCommand key = TextCommand.defaultCommand;
                    ((TextCommandHandler) stateB).handle(key);
                }
                // Codes 7 and 8 leave the pending task uncompleted.
                if (!KeyCodes.matches(((KeyInfo)stateC).code, 7) &&
                        !KeyCodes.matches(((KeyInfo)stateC).code, 8)) {
                    Task task = ((SessionHolder)stateD).pendingTask();
                    if (task != null) {
                        ((CompletableTask)task).complete(Unit.INSTANCE);
                    }
                }
                // This branch returns Boolean.TRUE on every path, while cases 0 and 1 return
                // Unit.INSTANCE.
                result = Boolean.TRUE;
                break;
        }
        return (result);
    }

    public final int caseIndex;
    /**
     * Each case casts these fields to different types, so objects that do not match the chosen
     * case throw ClassCastException at invoke.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
}
