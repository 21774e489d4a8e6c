// Stand-in for Jetpack Compose's produceState effect body (the suspend lambda
// `{ ProduceStateScopeImpl(result, coroutineContext).producer() }`, which the app calls as ai.cn_2).
// Run by LaunchedEffect, it runs producer with a scope that writes to the remembered state.
package ai;

import androidx.compose.standin.ProduceStateScope;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class cn_2 implements Function2<Object, Object, Object> {
    public final Function2 producer;
    public final bb_2 state;

    public cn_2(Function2 producer, bb_2 state, Object continuation) {
        this.producer = producer;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ProduceStateScope produceScope = new ProduceStateScope(state, ((CoroutineScope) scope).getCoroutineContext());
        return producer.invoke(produceScope, continuation);
    }
}
