// Stand-in for Jetpack Compose's SnapshotMutationPolicy (structuralEqualityPolicy() is STRUCTURAL;
// the app calls the same policy ai.av_2.s).
package runtime;

public final class EqualityPolicy {
    public static final EqualityPolicy STRUCTURAL = new EqualityPolicy(ai.av_2.s);
    public static final EqualityPolicy REFERENTIAL = new EqualityPolicy(ai.av_2.referential);

    public final ai.av_2 policy;

    private EqualityPolicy(ai.av_2 policy) {
        this.policy = policy;
    }
}
