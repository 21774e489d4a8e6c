/*
 * Draws a labelled button for one of four variants. invoke casts its two arguments and then does
 * one of two things: it calls only composer.ap() when the change check allows skipping, or it
 * calls af.au_2.e. That call receives onClick, null and false defaults, one ComposeLambdas text
 * lambda, the composer and two fixed integer flags. The four branches differ only in the label
 * lambda, so any change to the call must be made in each branch.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves four buttons, and variant selects the content lambda. Every value other than 0,
 * 1 or 2 falls through to openText.
 */
public final class ActionButton extends Lambda implements Function2 {
    /**
     * Final and read on every invoke, so one instance always draws the same label.
     */
    public final int variant;
    /**
     * Passed as the first argument of af.au_2.e in every branch; nothing here calls it directly.
     */
    public final Function0 onClick;

    /**
     * onClick must also be a Function0 because it is cast here. Any other value throws
     * ClassCastException at construction, not when drawn.
     */
    public ActionButton(FunctionReferenceImpl onClick, int variant) {
        super(2);
        this.variant = variant;
        this.onClick = (Function0) onClick;
    }

    /**
     * composerArg must be an ai.q_2 and changedArg a Number, or the casts throw
     * ClassCastException; every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                ai.q_2 composer = (ai.q_2) composerArg;
                // Example: changed 6 gives 6 & 11 = 2, so if composer.aa() is also true only
                // composer.ap() runs; changed 3 gives 3 and the button is drawn.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.aa()) {
                    composer.ap();
                } else {
                    af.au_2.e(
                            this.onClick,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ComposeLambdas.okText,
                            composer,
                            805306368,
                            510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ai.q_2 composer = (ai.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.aa()) {
                    composer.ap();
                } else {
                    af.au_2.e(this.onClick, null, false, null, null, null, null, null, ComposeLambdas.cancelText, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ai.q_2 composer = (ai.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.aa()) {
                    composer.ap();
                } else {
                    af.au_2.e(this.onClick, null, false, null, null, null, null, null, ComposeLambdas.closeText, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                ai.q_2 composer = (ai.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.aa()) {
                    composer.ap();
                } else {
                    af.au_2.e(this.onClick, null, false, null, null, null, null, null, ComposeLambdas.openText, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
