package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import input.InputState;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;
import runtime.RuntimeUtils;
import ui.HomeParts;

/**
 * Composable wrapper that forwards its captured arguments to labeledInput in the order given.
 */
public final class LabeledInputLambda extends Lambda implements Function2 {
    /**
     * The parameter named single is stored as enabled, and modifier is stored as modifierState.
     */
    public LabeledInputLambda(
            String label,
            boolean single,
            InputState states,
            HomeSizes callbacks,
            Function0 modifier,
            int flags) {
        super(2);
        labelText = label;
        enabled = single;
        inputState = states;
        this.callbacks = callbacks;
        modifierState = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer typedComposer = (Composer) composer;
        ((Number) changed).intValue();
        // The low bit is set on flags before updateChangedFlags runs.
        int mask = RuntimeUtils.updateChangedFlags(flags | 1);
        HomeSizes callbacks = this.callbacks;
        Function0 modifier = modifierState;
        HomeParts.labeledInput(labelText, enabled, inputState, callbacks, modifier, typedComposer, mask);
        return Unit.INSTANCE;
    }

    public final InputState inputState;
    public final String labelText;
    public final boolean enabled;
    public final HomeSizes callbacks;
    public final Function0 modifierState;
    public final int flags;
}
