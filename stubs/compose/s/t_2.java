// Stand-in for Jetpack Compose's ColumnKt (the app calls it as s.t_2): a = columnMeasurePolicy.
package s;

public final class t_2 {
    private t_2() {
    }

    public static v_2 a(b_2 verticalArrangement, au.b_2 horizontalAlignment, ai.q_2 composer, int changed) {
        return new v_2(verticalArrangement, horizontalAlignment);
    }
}
