/*
 * Adapts a one-argument progress call into the two-argument callback it wraps: it converts the
 * value to a long and pairs it with the fixed $taskId.
 */
package app.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProgressDispatcher extends Lambda implements Function1 {
    // Selects the call site this instance was created for; both variants forward the same way.
    public final int variant;
    public final Function2 $callback;
    public final String $taskId;

    public ProgressDispatcher(Function2 callback, String taskId, int variant) {
        super(1);
        this.variant = variant;
        this.$callback = callback;
        this.$taskId = taskId;
    }

    @Override
    public final Object invoke(Object value) {
        // Any variant other than 0 takes the default branch, and both branches do the same thing.
        switch (this.variant) {
            case 0: {
                // The argument must be a Number; any other type fails the cast with
                // ClassCastException.
                long longValue = ((Number) value).longValue();
                this.$callback.invoke(Long.valueOf(longValue), this.$taskId);
                return Unit.INSTANCE;
            }
            default: {
                long longValue = ((Number) value).longValue();
                this.$callback.invoke(Long.valueOf(longValue), this.$taskId);
                return Unit.INSTANCE;
            }
        }
    }
}
