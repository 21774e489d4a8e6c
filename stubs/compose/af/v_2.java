// Stand-in for Jetpack Compose Material3's ColorScheme (the app calls it as af.v_2), with the light
// baseline colours; ak caches the default (filled) ButtonColors.
package af;

public final class v_2 {
    public long primary = bb.ah_2.d(0xFF6750A4L);
    public long onPrimary = bb.ah_2.d(0xFFFFFFFFL);
    public long primaryContainer = bb.ah_2.d(0xFFEADDFFL);
    public long secondary = bb.ah_2.d(0xFF625B71L);
    public long surface = bb.ah_2.d(0xFFFEF7FFL);
    public long onSurface = bb.ah_2.d(0xFF1D1B20L);
    public long surfaceVariant = bb.ah_2.d(0xFFE7E0ECL);
    public long onSurfaceVariant = bb.ah_2.d(0xFF49454FL);
    public long surfaceContainerHigh = bb.ah_2.d(0xFFECE6F0L);
    public long outline = bb.ah_2.d(0xFF79747EL);
    public long outlineVariant = bb.ah_2.d(0xFFCAC4D0L);
    public long error = bb.ah_2.d(0xFFB3261EL);
    public long background = bb.ah_2.d(0xFFFEF7FFL);

    /** defaultButtonColorsCached. */
    public n_2 ak;
    /** defaultTextButtonColorsCached. */
    public n_2 textButtonColors;

    public v_2() {
    }

    /** The light colour scheme MaterialTheme uses when it is given none. */
    public static final v_2 LIGHT = new v_2();
}
