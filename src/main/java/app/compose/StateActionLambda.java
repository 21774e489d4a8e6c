package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A click that opens or closes something the screen remembers (a confirmation, the speed choice, a
 * sub-page): kind 5 writes true into state, every other kind (4) writes false.
 */
public final class StateActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final ai.bb_2 state;

    public StateActionLambda(int kind, ai.bb_2 state) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
