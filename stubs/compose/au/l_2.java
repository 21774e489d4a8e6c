// Stand-in for Jetpack Compose's Modifier.Companion, the empty modifier (the app calls it as au.l_2;
// b is the instance).
package au;

import java.util.List;

public final class l_2 implements o_2 {
    public static final l_2 b = new l_2();

    private l_2() {
    }

    @Override
    public o_2 e(o_2 other) {
        return other;
    }

    @Override
    public void elements(List<Object> out) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
