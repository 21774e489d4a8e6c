// Stand-in for Jetpack Compose Material3's ButtonDefaults (the app calls it as af.o_2): the field
// a = ContentPadding, the method a(scheme) = the default TextButton colours, c and d = MinWidth and
// MinHeight.
package af;

public final class o_2 {
    public static final s.ai_2 a = new s.ai_2(24f, 8f, 24f, 8f);
    public static final s.ai_2 TextButtonContentPadding = new s.ai_2(12f, 8f, 12f, 8f);
    public static final float c = 58f;
    public static final float d = 40f;

    private o_2() {
    }

    /** textButtonColors() of scheme (cached on it). */
    public static n_2 a(v_2 scheme) {
        n_2 colors = scheme.textButtonColors;
        if (colors == null) {
            colors = new n_2(bb.t_2.g, scheme.primary, bb.t_2.g, bb.t_2.b(0.38f, scheme.onSurface));
            scheme.textButtonColors = colors;
        }
        return colors;
    }

    /** buttonColors() of scheme (cached on it, as the app's own code does). */
    public static n_2 buttonColors(v_2 scheme) {
        n_2 colors = scheme.ak;
        if (colors == null) {
            colors = new n_2(x_2.a(scheme, x_2.PRIMARY), x_2.a(scheme, ah.d_2.g),
                    bb.t_2.b(0.12f, x_2.a(scheme, ah.d_2.b)), bb.t_2.b(0.38f, x_2.a(scheme, ah.d_2.d)));
            scheme.ak = colors;
        }
        return colors;
    }
}
