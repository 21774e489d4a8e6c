/*
 * Zero-argument function that picks one of three deferred actions by variant. It either runs one
 * of two captured functions chosen by flag, passes a key to a holder only when flag is set, or
 * works on a y.as_2 state and an az.o_2 target. The three-argument constructor always selects the
 * last behaviour by fixing variant to 2.
 */
package app.compose;

import bt.co_2;

import java.io.Serializable;

public final class DeferredAction extends e1.Lambda implements d1.Function0 {

    public final int variant;

    public final Object first;

    public final Object second;

    public final boolean flag;

    public DeferredAction(y.as_2 state, az.o_2 focusTarget, boolean z) {
        super(0);
        this.variant = 2;
        this.first = state;
        this.second = focusTarget;
        this.flag = z;
    }

    public DeferredAction(boolean z, Object obj, Serializable serializable, int i) {
        super(0);
        this.variant = i;
        this.flag = z;
        this.first = obj;
        this.second = serializable;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((d1.Function0) (this.flag ? this.first : this.second)).invoke();
                return Q0.Unit.INSTANCE;
            case 1:
                if (this.flag) {
                    z0.e_2 holder = (z0.e_2) this.first;
                    String key = (String) this.second;
                    holder.a.b(key);
                }
                return Q0.Unit.INSTANCE;
            default:
                boolean z = !this.flag;
                y.as_2 state = (y.as_2) this.first;
                if (!state.b()) {
                    az.h_2 direction = az.h_2.s;
                    ((az.o_2) this.second).a(direction);
                } else if (z) {
                    co_2 controller = state.c;
                    if (controller != null) {
                        ((bt.bm_2) controller).b();
                    }
                }
                // Unlike branches 0 and 1, which return Unit, this branch always returns
                // Boolean.TRUE, whichever path ran.
                return Boolean.TRUE;
        }
    }
}
