// Stand-in for Jetpack Compose's ColumnMeasurePolicy (the app calls it as s.v_2): children one
// under the other, spaced by the vertical arrangement, placed across by the horizontal alignment.
package s;

public final class v_2 implements bq.ag_2 {
    public final b_2 arrangement;
    public final au.b_2 alignment;

    public v_2(b_2 arrangement, au.b_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public Object d(bq.ax_2 scope, java.util.List measurables, long constraints) {
        throw new UnsupportedOperationException("The stand-in lays columns out as views (LayoutNode)");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof v_2 && ((v_2) o).arrangement == arrangement && ((v_2) o).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(arrangement) * 31 + System.identityHashCode(alignment);
    }
}
