// Stand-in for Jetpack Compose Material3's FilledButtonTokens (the app calls it as ah.d_2):
// a = ContainerElevation (dp); b, d, g = colour roles (ColorSchemeKeyTokens ordinal + 1):
// b and d = OnSurface (disabled container and label), g = OnPrimary (label).
package ah;

public final class d_2 {
    public static final float a = 0f;
    public static final int b = af.x_2.ON_SURFACE;
    public static final int d = af.x_2.ON_SURFACE;
    public static final int g = af.x_2.ON_PRIMARY;

    private d_2() {
    }
}
