// Stand-in for Jetpack Compose's BoxKt (the app calls it as s.n_2): e = maybeCachedBoxMeasurePolicy.
package s;

import androidx.compose.standin.BoxPolicy;

public final class n_2 {
    private n_2() {
    }

    public static bq.ag_2 e(au.b_2 alignment, boolean propagateMinConstraints) {
        return BoxPolicy.of(alignment, propagateMinConstraints);
    }
}
