// Stand-in for Jetpack Compose's Arrangement object (the app calls it as s.j_2): a = Start,
// b = End, c = Top, d = Center; the readable names are the others.
package s;

public final class j_2 {
    public static final b_2 a = new g(b_2.START, 0);
    public static final b_2 b = new g(b_2.END, 0);
    public static final b_2 c = new g(b_2.START, 0);
    public static final b_2 d = new g(b_2.CENTER, 0);

    public static final b_2 Start = a;
    public static final b_2 End = b;
    public static final b_2 Top = c;
    public static final b_2 Bottom = new g(b_2.END, 0);
    public static final b_2 Center = d;
    public static final b_2 SpaceBetween = new g(b_2.SPACE_BETWEEN, 0);
    public static final b_2 SpaceAround = new g(b_2.SPACE_AROUND, 0);
    public static final b_2 SpaceEvenly = new g(b_2.SPACE_EVENLY, 0);

    private j_2() {
    }

    /** Arrangement.spacedBy(dp). */
    public static b_2 spacedBy(float dp) {
        return new g(dp);
    }
}
