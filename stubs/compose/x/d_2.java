// Stand-in for Jetpack Compose's RoundedCornerShape / Shape (the app calls it as x.d_2); corner in dp.
package x;

public class d_2 {
    public final float corner;

    public d_2(float corner) {
        this.corner = corner;
    }
}
