// Stand-in for Jetpack Compose's BackgroundKt and ClickableKt, which R8 merged into one class the app
// calls androidx.compose.foundation.a_2: a = background(color, shape), d = clickable$default.
package androidx.compose.foundation;

import androidx.compose.standin.Mods;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static au.o_2 a(au.o_2 modifier, long color, x.d_2 shape) {
        return modifier.e(new Mods.Background(color, shape));
    }

    /**
     * clickable(enabled, onClickLabel/role, onClick) with its $default mask: bit 0 set = enabled takes
     * its default (true).
     */
    public static au.o_2 d(au.o_2 modifier, boolean enabled, Object onClickLabel, Function0 onClick, int mask) {
        return modifier.e(new Mods.Clickable((mask & 1) != 0 || enabled, onClick));
    }

    /** clickable(onClick). */
    public static au.o_2 clickable(au.o_2 modifier, Function0 onClick) {
        return modifier.e(new Mods.Clickable(true, onClick));
    }
}
