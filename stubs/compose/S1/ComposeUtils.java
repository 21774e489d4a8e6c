// Stand-in for two Jetpack Compose helpers under a readable name (S1.ComposeUtils): textUnit(value,
// type) packs a TextUnit (as S1.l_2.ax), failedStateIcon() is the material Filled.Refresh icon
// (built once, as the app's own icon caches do).
package S1;

public final class ComposeUtils {
    private static bh.d_2 refresh;

    private ComposeUtils() {
    }

    public static long textUnit(float value, long unitType) {
        return l_2.ax(value, unitType);
    }

    public static bh.d_2 failedStateIcon() {
        bh.d_2 icon = refresh;
        if (icon == null) {
            bh.c_2 builder = new bh.c_2("Filled.Refresh");
            G.c_2 path = new G.c_2(3);
            path.p(17.65f, 6.35f);
            path.curveTo(16.2f, 4.9f, 14.21f, 4f, 12f, 4f);
            path.j(-4.42f, 0f, -7.99f, 3.58f, -7.99f, 8f);
            path.r(3.57f, 8f, 7.99f, 8f);
            path.j(3.73f, 0f, 6.84f, -2.55f, 7.73f, -6f);
            path.m(-2.08f);
            path.j(-0.82f, 2.33f, -3.04f, 4f, -5.65f, 4f);
            path.j(-3.31f, 0f, -6f, -2.69f, -6f, -6f);
            path.r(2.69f, -6f, 6f, -6f);
            path.j(1.66f, 0f, 3.14f, 0.69f, 4.22f, 1.78f);
            path.n(13f, 11f);
            path.m(7f);
            path.t(4f);
            path.o(-2.35f, 2.35f);
            path.h();
            bh.c_2.a(builder, path.n, new bb.an_2(bb.t_2.b));
            icon = builder.b();
            refresh = icon;
        }
        return icon;
    }
}
