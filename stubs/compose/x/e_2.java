// Stand-in for Jetpack Compose's RoundedCornerShapeKt (the app calls it as x.e_2):
// a = RoundedCornerShape(size dp).
package x;

public final class e_2 {
    public static final d_2 RectangleShape = new d_2(0f);
    public static final d_2 CircleShape = new d_2(10000f);

    private e_2() {
    }

    public static d_2 a(float size) {
        return new d_2(size);
    }
}
