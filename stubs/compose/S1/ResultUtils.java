// Stand-in for the Jetpack Compose members R8 merged into a class the app calls S1.ResultUtils:
// the Boolean state accessors (getBooleanState / setBooleanState: a MutableState<Boolean>'s value)
// and pausedStateIcon(), the material Filled.PlayArrow icon (built once). Its Kotlin and app members
// are provided elsewhere.
package S1;

public final class ResultUtils {
    private static bh.d_2 playArrow;

    private ResultUtils() {
    }

    public static boolean getBooleanState(ai.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static void setBooleanState(ai.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static bh.d_2 pausedStateIcon() {
        bh.d_2 icon = playArrow;
        if (icon == null) {
            bh.c_2 builder = new bh.c_2("Filled.PlayArrow");
            G.c_2 path = new G.c_2(3);
            path.p(8f, 5f);
            path.u(14f);
            path.o(11f, -7f);
            path.h();
            bh.c_2.a(builder, path.n, new bb.an_2(bb.t_2.b));
            icon = builder.b();
            playArrow = icon;
        }
        return icon;
    }
}
