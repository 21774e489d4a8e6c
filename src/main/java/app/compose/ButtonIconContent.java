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

    public final HomeSizes sizes;
    public final int kind;

    public ButtonIconContent(HomeSizes sizes, int kind) {
        super(2);
        this.sizes = sizes;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ai.q_2 composer = (ai.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.aa()) {
            composer.ap();
        } else {
            af.ah_2.a(removeIcon(), "删除", androidx.compose.foundation.layout.c_2.f(au.l_2.b, this.sizes.actionWidth),
                    app.ui.HomeComposables.ERROR_COLOR, composer, 48);
        }
        return Unit.INSTANCE;
    }

    /** Placeholder remove icon: one solid bin shape. */
    private static bh.d_2 removeIcon() {
        if (removeIcon == null) {
            removeIcon = app.ui.HomeComposables.placeholderIcon("Placeholder.Delete", 5, 6, 19, 6, 17, 21, 7, 21);
        }
        return removeIcon;
    }
}
