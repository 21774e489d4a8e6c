/*
 * Captures the arguments of one labeled input field and, when invoked with a Composer, forwards
 * them unchanged to HomeParts.labeledInput.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import input.InputState;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;
import runtime.RuntimeUtils;
import ui.HomeParts;

public final class LabeledInputLambda extends Lambda implements Function2 {
    /**
     * The parameter named searchEnabled is stored as enabled, and onSubmit is stored as submitAction.
     */
    public LabeledInputLambda(
            String label,
            boolean searchEnabled,
            InputState input,
            HomeSizes sizes,
            Function0 onSubmit,
            int flags) {
        super(2);
        labelText = label;
        enabled = searchEnabled;
        inputState = input;
        this.sizes = sizes;
        submitAction = onSubmit;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer typedComposer = (Composer) composer;
        ((Number) changed).intValue();
        // The incoming changed value is read and discarded. The mask comes from the captured flags
        // with the low bit set.
        int mask = RuntimeUtils.updateChangedFlags(flags | 1);
        HomeSizes sizes = this.sizes;
        Function0 onSubmit = submitAction;
        HomeParts.labeledInput(labelText, enabled, inputState, sizes, onSubmit, typedComposer, mask);
        return Unit.INSTANCE;
    }

    /**
     * All fields are final, so each instance replays the same arguments on every call.
     */
    public final InputState inputState;
    public final String labelText;
    public final boolean enabled;
    public final HomeSizes sizes;
    public final Function0 submitAction;
    public final int flags;
}
