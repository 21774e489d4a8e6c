// Part of the Compose stand-in: Compose's ProduceStateScopeImpl, a state (every MutableState name)
// that is also the CoroutineScope of the producer.
package androidx.compose.standin;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ProduceStateScope implements ai.bi_2, ai.MutableState, runtime.MutableState, CoroutineScope {
    private final ai.bb_2 state;
    private final CoroutineContext context;

    public ProduceStateScope(ai.bb_2 state, CoroutineContext context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
