// Stand-in for Jetpack Compose's RowKt (the app calls it as s.am_2): a = rowMeasurePolicy.
package s;

public final class am_2 {
    private am_2() {
    }

    public static an_2 a(b_2 horizontalArrangement, au.b_2 verticalAlignment, ai.q_2 composer, int changed) {
        return new an_2(horizontalArrangement, verticalAlignment);
    }
}
