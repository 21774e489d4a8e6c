package app.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Every call to invoke() returns Unit.INSTANCE and does nothing else, whatever arity was passed.
 */
public final class EmptyResultLambda extends Lambda implements Function0 {
    public static final EmptyResultLambda INSTANCE = new EmptyResultLambda(0);

    public EmptyResultLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
