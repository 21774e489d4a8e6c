/*
 * A node that attaches itself to the shared holder in state through bx, which throws when the
 * holder's a_3 already has a node. bz hands the node back to the holder's k, and z stores each
 * coordinates object it receives in valueState.
 */
package app.text;

import ac.an_2;

import ai.av_2;
import ai.bi_2;

import bs.ay_2;

import y.as_2;

public final class TextInputModifierNode extends au.n_2 implements bs.k_2, bs.p_2, bs.l_2 {
    public h_2 state;
    public final bi_2 valueState;
    public as_2 fieldValue;
    public an_2 imeOptions;

    public TextInputModifierNode(h_2 state, as_2 fieldValue, an_2 imeOptions) {
        this.state = state;
        this.fieldValue = fieldValue;
        this.imeOptions = imeOptions;
        // Holds null until z first runs.
        this.valueState = ai.d_2.aj(null, av_2.s);
    }

    @Override
    public final void bx() {
        h_2 holder = this.state;
        if (holder.a_3 == null) {
            holder.a_3 = this;
            return;
        }
        throw new IllegalStateException("Expected textInputModifierNode to be null".toString());
    }

    @Override
    public final void bz() {
        this.state.k(this);
    }

    @Override
    public final void z(ay_2 coordinates) {
        this.valueState.setValue(coordinates);
    }
}
