/*
 * Four three-argument bodies, chosen by kind, draw input placeholders and button labels from the
 * AppUiState and textSize captured at construction. Kinds 0 and 1 take an inner Function2. They
 * draw a fixed placeholder only while state.email or state.code is blank, and then invoke the
 * inner function with the composer. Kinds 2 and 3 take an s.ao_2 and draw a label chosen from busy
 * flags and a cooldown count. Each body may instead call ap() when its changed mask and aa() allow
 * it, and every body returns Unit.INSTANCE.
 */
package app.compose;

import app.download.AppUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LoginFormLambda extends Lambda implements Function3 {

    // selects which of the bodies below runs
    public final int kind;
    /**
     * The fields of this object are read each time invoke runs, not when the lambda is built.
     */
    public final AppUiState state;
    /**
     * Fed through S1.l_2.ax with 0x100000000L in every body to build the long fontSize argument.
     */
    public final float textSize;

    /**
     * Kinds 0 and 1 need arg0 to be a Function2, the rest an s.ao_2; a mismatch throws
     * ClassCastException in invoke.
     */
    public LoginFormLambda(AppUiState state, float textSize, int kind) {
        super(3);
        this.kind = kind;
        this.state = state;
        this.textSize = textSize;
    }

    @Override
    public final Object invoke(Object arg0, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Function2 inner = (Function2) arg0;
                ai.q_2 composer = (ai.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // A null inner throws here, before any method of the composer is called.
                Intrinsics.checkNotNullParameter(inner, "inner");
                int dirty = changed;
                // Only when the caller set none of the 0xE bits does i(inner) decide them: true
                // gives 4, false gives 2, so for changed = 0 the inner call later receives 4 or 2.
                if ((changed & 0xE) == 0) {
                    dirty |= composer.i(inner) ? 4 : 2;
                }
                // 18 is 0x12. For example, dirty = 0x12 qualifies, while dirty = 4 fails since 4
                // & 0x5B = 0.
                if ((dirty & 0x5B) == 18 && composer.aa()) {
                    composer.ap();
                } else {
                    // au is called before the blank check and q(false) after it, so both run
                    // whether or not the placeholder is drawn.
                    composer.au(-1070909288);
                    if (StringsKt.isBlank(this.state.email)) {
                        String text = "请输入邮箱";
                        long color = bb.ah_2.d(0xFFC4C6CCL);
                        long fontSize = S1.l_2.ax(this.textSize, 0x100000000L);
                        // Unlike kind 2, this call passes a color and the trailing values 390, 0,
                        // 131058.
                        af.bh_2.b(text, null, color, fontSize, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 390, 0, 131058);
                    }
                    composer.q(false);
                    // Runs after the placeholder and receives only the 0xE bits of dirty.
                    inner.invoke(composer, dirty & 0xE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 inner = (Function2) arg0;
                ai.q_2 composer = (ai.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(inner, "inner");
                int dirty = changed;
                if ((changed & 0xE) == 0) {
                    dirty |= composer.i(inner) ? 4 : 2;
                }
                if ((dirty & 0x5B) == 18 && composer.aa()) {
                    composer.ap();
                } else {
                    composer.au(-80183873);
                    // Same flow as kind 0, but it tests state.code and passes its own key to au.
                    if (StringsKt.isBlank(this.state.code)) {
                        String text = "请输入验证码";
                        long color = bb.ah_2.d(0xFFC4C6CCL);
                        long fontSize = S1.l_2.ax(this.textSize, 0x100000000L);
                        af.bh_2.b(text, null, color, fontSize, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 390, 0, 131058);
                    }
                    composer.q(false);
                    inner.invoke(composer, dirty & 0xE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                s.ao_2 rowScope = (s.ao_2) arg0;
                ai.q_2 composer = (ai.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Mask 0x51 must equal 16: changed = 16 with aa() true calls ap(), while changed =
                // 17 gives 0x11 and draws the label.
                if ((changed & 0x51) == 16 && composer.aa()) {
                    composer.ap();
                } else {
                    String label;
                    // codeBusy takes priority over the cooldown: with codeBusy false and
                    // codeCooldown 30 the label is "30s", and a cooldown of 0 or below gives the
                    // fixed send text.
                    if (this.state.codeBusy) {
                        label = "发送中...";
                    } else {
                        int cooldown = this.state.codeCooldown;
                        if (cooldown > 0) {
                            label = cooldown + "s";
                        } else {
                            label = "发送验证码";
                        }
                    }
                    long fontSize = S1.l_2.ax(this.textSize, 0x100000000L);
                    // Passes 0L as color and 0, 0, 131062 at the end, unlike the other three
                    // bodies.
                    af.bh_2.b(label, null, 0L, fontSize, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            default: {
                s.ao_2 rowScope = (s.ao_2) arg0;
                ai.q_2 composer = (ai.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Runs for kind 3 and for any kind other than 0, 1 or 2.
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 0x51) == 16 && composer.aa()) {
                    composer.ap();
                } else {
                    String text;
                    // Only loginBusy picks between the two fixed texts; no cooldown applies to
                    // this button.
                    if (this.state.loginBusy) {
                        text = "登录中...";
                    } else {
                        text = "登录";
                    }
                    long color = bb.t_2.c;
                    long fontSize = S1.l_2.ax(this.textSize, 0x100000000L);
                    af.bh_2.b(text, null, color, fontSize, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 384, 0, 131058);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
