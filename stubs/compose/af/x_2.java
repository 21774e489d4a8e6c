// Stand-in for Jetpack Compose Material3's ColorSchemeKt (the app calls it as af.x_2):
// the field a = LocalColorScheme; a(scheme, token) = fromToken (token = ColorSchemeKeyTokens
// ordinal + 1: 26 Primary, 10 OnPrimary, 18 OnSurface...).
package af;

public final class x_2 {
    public static final int ON_PRIMARY = 10;
    public static final int ON_SURFACE = 18;
    public static final int ON_SURFACE_VARIANT = 19;
    public static final int OUTLINE = 24;
    public static final int OUTLINE_VARIANT = 25;
    public static final int PRIMARY = 26;
    public static final int SECONDARY = 28;
    public static final int SURFACE = 36;

    public static final ai.z_2 a = new ai.z_2("LocalColorScheme", (Object) v_2.LIGHT);

    private x_2() {
    }

    public static long a(v_2 scheme, int token) {
        switch (token) {
            case PRIMARY:
                return scheme.primary;
            case ON_PRIMARY:
                return scheme.onPrimary;
            case SECONDARY:
                return scheme.secondary;
            case SURFACE:
                return scheme.surface;
            case ON_SURFACE_VARIANT:
                return scheme.onSurfaceVariant;
            case OUTLINE:
                return scheme.outline;
            case OUTLINE_VARIANT:
                return scheme.outlineVariant;
            default:
                return scheme.onSurface;
        }
    }

    /** The colour scheme in effect. */
    public static v_2 scheme(ai.q_2 composer) {
        return (v_2) composer.l(a);
    }

    /** contentColorFor(background): the matching "on" colour, else the current content colour. */
    public static long contentColorFor(v_2 scheme, long background, long current) {
        if (background == scheme.primary) {
            return scheme.onPrimary;
        }
        if (background == scheme.surface || background == scheme.background) {
            return scheme.onSurface;
        }
        return current;
    }
}
