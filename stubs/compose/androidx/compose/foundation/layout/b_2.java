// Stand-in for Jetpack Compose's PaddingKt (the app calls it as androidx.compose.foundation.layout.b_2):
// d = padding(horizontal, vertical), g = padding$default(start, top, end, bottom, mask),
// b = padding(PaddingValues).
package androidx.compose.foundation.layout;

import androidx.compose.standin.Mods;

public final class b_2 {
    private b_2() {
    }

    public static au.o_2 d(au.o_2 modifier, float horizontal, float vertical) {
        return modifier.e(new Mods.Padding(horizontal, vertical, horizontal, vertical));
    }

    /** padding(start, top, end, bottom); bit i of mask set = parameter i takes its default (0). */
    public static au.o_2 g(au.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.e(new Mods.Padding((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom));
    }

    public static au.o_2 b(au.o_2 modifier, s.ai_2 padding) {
        return modifier.e(new Mods.Padding(padding.start, padding.top, padding.end, padding.bottom));
    }

    /** padding(all). */
    public static au.o_2 all(au.o_2 modifier, float all) {
        return modifier.e(new Mods.Padding(all, all, all, all));
    }
}
