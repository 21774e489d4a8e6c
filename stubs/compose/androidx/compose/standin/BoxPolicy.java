// Part of the Compose stand-in: Compose's BoxMeasurePolicy: children stacked, each placed by its
// align modifier or the box's alignment.
package androidx.compose.standin;

import java.util.HashMap;

/**
 * Measuring throws here, unlike Compose's BoxMeasurePolicy, which measures the children and places
 * each by alignment.
 */
public final class BoxPolicy implements bq.ag_2 {
    private static final HashMap<Object, BoxPolicy> cache = new HashMap<>();

    public final au.b_2 alignment;
    public final boolean propagateMinConstraints;

    private BoxPolicy(au.b_2 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public static synchronized BoxPolicy of(au.b_2 alignment, boolean propagateMinConstraints) {
        java.util.List<Object> key = java.util.Arrays.asList(alignment, propagateMinConstraints);
        BoxPolicy p = cache.get(key);
        if (p == null) {
            p = new BoxPolicy(alignment, propagateMinConstraints);
            cache.put(key, p);
        }
        return p;
    }

    @Override
    public Object d(bq.ax_2 scope, java.util.List measurables, long constraints) {
        throw new UnsupportedOperationException("The stand-in lays boxes out as views (LayoutNode)");
    }
}
