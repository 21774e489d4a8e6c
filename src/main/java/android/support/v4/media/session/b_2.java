package android.support.v4.media.session;

/**
 * A Compose-side static under this class name: the cached Filled.OpenInNew icon, built once by
 * ListItemContent.
 */
public final class b_2 {
    public static bh.d_2 c;

    private b_2() {
    }
}
