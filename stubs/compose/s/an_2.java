// Stand-in for Jetpack Compose's RowMeasurePolicy (the app calls it as s.an_2): children side by
// side, spaced by the horizontal arrangement, placed across by the vertical alignment.
package s;

public final class an_2 implements bq.ag_2 {
    public final b_2 arrangement;
    public final au.b_2 alignment;

    public an_2(b_2 arrangement, au.b_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public Object d(bq.ax_2 scope, java.util.List measurables, long constraints) {
        throw new UnsupportedOperationException("The stand-in lays rows out as views (LayoutNode)");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof an_2 && ((an_2) o).arrangement == arrangement && ((an_2) o).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(arrangement) * 31 + System.identityHashCode(alignment);
    }
}
