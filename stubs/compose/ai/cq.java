// Stand-in for Jetpack Compose's collectAsState producer (the suspend lambda `{ collect { value = it } }`
// inside SnapshotStateKt.collectAsState, which the app calls as ai.cq). Invoked with a produce-state
// scope, it collects the flow and writes every value to that state; it never returns normally.
package ai;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class cq implements Function2<Object, Object, Object> {
    public final Object context;
    public final Object flow;

    public cq(Object context, Object flow, Object continuation) {
        this.context = context;
        this.flow = flow;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object produceScope, Object continuation) {
        final MutableState state = (MutableState) produceScope;
        final Flow<Object> source = (Flow<Object>) flow;
        final FlowCollector<Object> collector = new FlowCollector<Object>() {
            @Override
            public Object emit(Object value, Continuation<? super Unit> c) {
                state.setValue(value);
                return Unit.INSTANCE;
            }
        };
        if (context == null || context == EmptyCoroutineContext.INSTANCE) {
            return source.collect(collector, (Continuation<? super Unit>) continuation);
        }
        Function2<Object, Object, Object> inContext = (scope, c) -> source.collect(collector, (Continuation<? super Unit>) c);
        return BuildersKt.withContext((CoroutineContext) context, (Function2) inContext, (Continuation) continuation);
    }
}
