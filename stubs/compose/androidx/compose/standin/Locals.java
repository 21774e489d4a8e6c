// Part of the Compose stand-in: the CompositionLocals the stand-in itself provides or reads.
package androidx.compose.standin;

import android.content.Context;

public final class Locals {
    private Locals() {
    }

    /** LocalContentColor: the colour text and icons take when they are given none. */
    public static final ai.z_2 ContentColor = new ai.z_2("LocalContentColor", (Object) Long.valueOf(bb.ah_2.d(0xFF1D1B20L)));
    /** LocalTextStyle: a cc.ah_2. */
    public static final ai.z_2 TextStyle = new ai.z_2("LocalTextStyle", (Object) cc.ah_2.Default);
    /** LocalDensity: a co.b_2. */
    public static final ai.z_2 Density = new ai.z_2("LocalDensity", (Object) null);

    /** The locals a top-level composition starts with. */
    public static ai.bm_2 rootLocals(Context context) {
        return ai.bm_2.EMPTY
                .plus(bt.as_2.b, context)
                .plus(bt.as_2.a, context.getResources().getConfiguration())
                .plus(Density, DensityImpl.of(context));
    }

    public static long contentColor(ai.q_2 composer) {
        return ((Long) composer.l(ContentColor)).longValue();
    }

    public static cc.ah_2 textStyle(ai.q_2 composer) {
        return (cc.ah_2) composer.l(TextStyle);
    }
}
