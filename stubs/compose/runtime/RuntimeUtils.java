// Stand-in for Jetpack Compose's SnapshotStateKt.mutableStateOf and ComposerKt.updateChangedFlags
// (readable names; the app also calls them as ai.d_2.aj and ai.d_2.at).
package runtime;

public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static ai.bb_2 mutableStateOf(Object value, EqualityPolicy policy) {
        return new ai.bb_2(value, policy != null ? policy.policy : ai.av_2.s);
    }

    public static int updateChangedFlags(int flags) {
        return ai.d_2.at(flags);
    }
}
