// Stand-in for Jetpack Compose's ComposerKt.updateChangedFlags (a readable name; also ai.d_2.at).
package runtime;

public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return ai.d_2.at(flags);
    }
}
