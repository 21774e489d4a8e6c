package app.compose;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A semantics block that gives its node the label as content description (the nodes of the Compose
 * stand-in are views).
 */
public final class SemanticsLabelLambda extends Lambda implements Function1 {
    public final String label;
    public final int kind;

    public SemanticsLabelLambda(String label, int kind) {
        super(1);
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (receiver instanceof View) {
            ((View) receiver).setContentDescription(this.label);
        }
        return Unit.INSTANCE;
    }
}
