/*
 * Draws one dialog body for each invoke(composer, changed) call, with kind choosing the branch.
 * Kinds 0 to 2 read one message field from the AppUiState in state, put a built-in default in its
 * place when it is blank, and pass it to bh_2.b. Kind 4 wraps a new kind-3 instance through
 * aq.f_2.b and hands it to g1.a_2.j. All other kinds call the Function2 held in state with the
 * composer and 0. Each branch may call ap() instead of drawing, and every branch returns
 * Unit.INSTANCE.
 */
package app.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import af.bh_2;

import ai.bb_2;
import ai.ct_2;
import ai.q_2;

import kotlin.text.StringsKt;

import app.download.AppUiState;

/**
 * kind picks the body. Kinds 0, 1 and 2 draw a message field of AppUiState. Kind 3 and any kind
 * above 4 call the Function2 held in state, and kind 4 wraps a kind-3 instance. So state must hold an
 * AppUiState for kinds 0 to 2 and a Function2 for the rest, or the casts throw ClassCastException.
 */
public final class DialogContentLambda extends Lambda implements Function2 {
    /**
     * Fixed at construction, so one instance always takes the same branch; only 0 to 4 have their
     * own case.
     */
    public final int kind;
    /**
     * This object is not cached: getValue() is called on it on every invoke. Kind 4 casts it back
     * to bb_2, the type the constructor took, to build its inner instance.
     */
    public final ct_2 state;

    public DialogContentLambda(int kind, bb_2 state) {
        super(2);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        ct_2 state = this.state;
        switch (this.kind) {
            case 0:
                {
                    q_2 composer = (q_2) composerObj;
                    // Example: changed 2 or 6 masked with 11 gives 2, so when aa() also returns
                    // true only ap() runs and no text is drawn. Changed 3 gives 3, and the text is
                    // drawn.
                    if ((((Number) changedObj).intValue() & 11) == 2 && composer.aa()) {
                        composer.ap();
                    } else {
                        String message = ((AppUiState) state.getValue()).updateDialogMessage;
                        // Fall back to a default text when the message is blank
                        if (StringsKt.isBlank(message)) {
                            message = "检测到新版本，请更新后继续使用";
                        }
                        // Kinds 0 to 2 make this same call with the same trailing 0, 0, 131070;
                        // only the message differs between them.
                        bh_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 1:
                {
                    q_2 composer = (q_2) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && composer.aa()) {
                        composer.ap();
                    } else {
                        String message = ((AppUiState) state.getValue()).authExpiredMessage;
                        if (StringsKt.isBlank(message)) {
                            message = "main token 可能已过期、已变化，或当前会话无法恢复，请重新登录";
                        }
                        bh_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    q_2 composer = (q_2) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && composer.aa()) {
                        composer.ap();
                    } else {
                        String message = ((AppUiState) state.getValue()).securityMessage;
                        if (StringsKt.isBlank(message)) {
                            message = "检测到高风险运行环境，已限制核心功能";
                        }
                        bh_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    q_2 composer = (q_2) composerObj;
                    // Kinds 3 and up mask with 3, not 11. So changed 10 gives 2 here, but it gives
                    // 10 under the mask used by kinds 0 to 2.
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.aa()) {
                        composer.ap();
                    } else {
                        ((Function2) state.getValue()).invoke(composer, 0);
                    }
                    return unit;
                }
            case 4:
                {
                    q_2 composer = (q_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.aa()) {
                        composer.ap();
                    } else {
                        // A new kind-3 instance over the same state is built on every draw, so
                        // kind 4 also needs state to hold a Function2.
                        g1.a_2.j(ca.j_2.a(au.l_2.b, false, cs.b_2.p),
                                aq.f_2.b(-533674951, new DialogContentLambda(3, (bb_2) state), composer), composer, 48);
                    }
                    return unit;
                }
            default:
                {
                    q_2 composer = (q_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.aa()) {
                        // Same skip rule and same call as kind 3, so any kind outside 0 to 4
                        // behaves exactly like kind 3.
                        composer.ap();
                    } else {
                        ((Function2) state.getValue()).invoke(composer, 0);
                    }
                    return unit;
                }
        }
    }
}
