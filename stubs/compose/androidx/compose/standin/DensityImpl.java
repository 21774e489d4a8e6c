// Part of the Compose stand-in: the Density of a context (also the measure scope BoxWithConstraints
// gives its content).
package androidx.compose.standin;

import android.content.Context;

public final class DensityImpl implements bq.ax_2 {
    private final float density;

    public DensityImpl(float density) {
        this.density = density;
    }

    public static DensityImpl of(Context context) {
        return new DensityImpl(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public float getDensity() {
        return density;
    }
}
