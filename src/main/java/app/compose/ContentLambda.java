/*
 * Defers rendering of one action entry. The stored title, subtitle and action, along with the
 * Composer given at invocation, go to one of the ActionEntries functions picked by kind. Kind 0
 * calls actionCard, 1 and any unlisted kind actionRow, and 2 actionButton. Kind 3 calls
 * authActionRow, which expects an AuthViewModelAction instead of TaskActions.
 */
package app.compose;

import app.action.AuthViewModelAction;
import app.action.TaskActions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KFunction;
import kotlin.Unit;
import runtime.Composer;
import runtime.RecomposeFlags;
import screens.ActionEntries;

public final class ContentLambda extends Lambda implements Function2 {

    public final int kind;

    public final String title;

    public final String subtitle;

    public final KFunction action;

    /**
     * Flags captured at construction; invoke always derives the flags it passes on from this
     * value, never from its own second argument.
     */
    public final int changed;

    public ContentLambda(String title, String subtitle, Function0 action, int changed, int kind) {
        // Arity 2 matches Function2: a Composer and a boxed int.
        super(2);
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        // The action must also implement KFunction, otherwise construction itself fails.
        this.action = (KFunction) action;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // OR with 1 forces the low bit on before updateChangedFlags, e.g. changed 6
                // becomes 7 while 7 stays 7; every branch does the same.
                int updateChangedFlags = RecomposeFlags.updateChangedFlags(this.changed | 1);
                ActionEntries.actionCard(this.title, this.subtitle, (TaskActions) this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                ActionEntries.actionRow(this.title, this.subtitle, (TaskActions) this.action, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                ActionEntries.actionButton(this.title, this.subtitle, (TaskActions) this.action, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                // Only this branch casts the action to AuthViewModelAction while the others cast
                // to TaskActions, so an action whose type doesn't match its kind throws
                // ClassCastException.
                ActionEntries.authActionRow(this.title, this.subtitle, (AuthViewModelAction) this.action, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            // Any kind other than 0 to 3 falls back to the same actionRow call as kind 1.
            default:
                int updateChangedFlags5 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                ActionEntries.actionRow(this.title, this.subtitle, (TaskActions) this.action, composer, updateChangedFlags5);
                return Unit.INSTANCE;
        }
    }
}
