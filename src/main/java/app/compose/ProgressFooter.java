/*
 * Draws one of two footers from the same AppUiState, chosen by kind. Kind 0 shows
 * extractResultMessage as a single text. Any other kind builds a node holding a ProgressLambda
 * created with kind 1, the clamped progress percent, and an optional detail line. Both paths call
 * only composer.ap() when changed & 11 equals 2 and composer.aa() is true.
 */
package app.compose;

import app.download.AppUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ProgressFooter extends Lambda implements Function2 {
    /**
     * Only zero versus non-zero matters: every non-zero value gives the progress layout.
     */
    public final int kind;
    public final AppUiState state;

    public ProgressFooter(AppUiState state, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        AppUiState state = this.state;
        if (this.kind != 0) {
            ai.q_2 composer = (ai.q_2) composerArg;
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.aa()) {
                composer.ap();
            } else {
                s.g spacing = new s.g(10);
                au.l_2 modifier = au.l_2.b;
                s.v_2 columnPolicy = s.t_2.a(spacing, au.b_2.z, composer, 6);
                int compositeKeyHash = composer.ap;
                ai.bm_2 localMap = composer.n();
                au.o_2 columnModifier = au.a_2.d(composer, modifier);
                bs.n_2 nodeFactory = bs.i_2.b;
                if (!(composer.a instanceof ai.e_2)) {
                    ai.d_2.af();
                    throw null;
                } else {
                    composer.ax();
                    if (composer.ao) {
                        composer.m(nodeFactory);
                    } else {
                        composer.bg();
                    }
                    ai.d_2.aq(composer, bs.i_2.e, columnPolicy);
                    ai.d_2.aq(composer, bs.i_2.d, localMap);
                    bs.h_2 setCompositeKeyHash = bs.i_2.f;
                    if (composer.ao || !Intrinsics.areEqual(composer.ak(), compositeKeyHash)) {
                        k.q_2.g(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ai.d_2.aq(composer, bs.i_2.c, columnModifier);
                    // A new ProgressLambda with kind 1 and the same state is built on each run of
                    // this branch.
                    af.as_2.a(new ProgressLambda(state, 1), androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, null, composer,
                            48);
                    // The percent is clamped to 0..100 before formatting: -5 shows "0%", 140 shows
                    // "100%" and 42 shows "42%".
                    af.bh_2.b(RangesKt.coerceIn(state.extractProgressPercent, 0, 100) + "%", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070);
                    // This group is opened whether or not the detail line is shown and closed by
                    // the q(false) after it, so the group structure is the same in both cases.
                    composer.au(-1636552853);
                    // Shown only when extractProgressDetail has at least one non-whitespace character.
                    if (!StringsKt.isBlank(state.extractProgressDetail)) {
                        af.bh_2.b(state.extractProgressDetail, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                                null, composer, 0, 3120, 120830);
                    }
                    composer.q(false);
                    // Closes the node opened above, after the group inside it has been closed.
                    composer.q(true);
                }
            }
        } else {
            ai.q_2 composer = (ai.q_2) composerArg;
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.aa()) {
                composer.ap();
            } else {
                // extractResultMessage is drawn as given, even when blank, unlike the detail line
                // in the other branch.
                af.bh_2.b(state.extractResultMessage, null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
        }
        return Unit.INSTANCE;
    }
}
