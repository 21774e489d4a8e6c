// Stand-in for Jetpack Compose's SnapshotMutableStateImpl (the app calls it as ai.bb_2): the one
// state class; it implements every MutableState name the app uses. A write that changes the value
// (by its policy) schedules one recomposition of every composition, on the main looper; it may come
// from any thread.
package ai;

import androidx.compose.standin.Recomposer;

public class bb_2 implements bi_2, MutableState, runtime.MutableState {
    private final av_2 policy;
    private volatile Object value;

    public bb_2(Object value, av_2 policy) {
        this.value = value;
        this.policy = policy != null ? policy : av_2.s;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        boolean changed;
        synchronized (this) {
            changed = !policy.equivalent(value, newValue);
            if (changed) {
                value = newValue;
            }
        }
        if (changed) {
            Recomposer.invalidate();
        }
    }

    /** Kotlin's component1() of a state: its value. */
    public Object component1() {
        return value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
