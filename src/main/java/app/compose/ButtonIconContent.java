package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The icon of a transfer row's second button (kind 1: remove the task), a red placeholder shape as
 * wide as the row's action icons.
 */
public final class ButtonIconContent extends Lambda implements Function2 {
    private static bh.d_2 removeIcon;

    public final UiState uiState;
    public final int kind;

    public ButtonIconContent(UiState uiState, int kind) {
        super(2);
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ai.q_2 composer = (ai.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.aa()) {
            composer.ap();
        } else {
            af.ah_2.a(removeIcon(), "删除", androidx.compose.foundation.layout.c_2.f(au.l_2.b, this.uiState.actionWidth),
                    bb.ah_2.d(4293417562L), composer, 48);
        }
        return Unit.INSTANCE;
    }

    /** Placeholder remove icon: one solid bin shape. */
    private static bh.d_2 removeIcon() {
        bh.d_2 icon = removeIcon;
        if (icon == null) {
            bh.c_2 builder = new bh.c_2("Placeholder.Delete");
            G.c_2 path = new G.c_2(3);
            path.p(5.0F, 6.0F);
            path.n(19.0F, 6.0F);
            path.n(17.0F, 21.0F);
            path.n(7.0F, 21.0F);
            path.h();
            bh.c_2.a(builder, path.n, new bb.an_2(bb.t_2.b));
            icon = builder.b();
            removeIcon = icon;
        }
        return icon;
    }
}
