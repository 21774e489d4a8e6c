// Stand-in for Jetpack Compose's Composer.Empty marker and structuralEqualityPolicy() (R8 merged
// both into one class, which the app calls as ai.av_2).
package ai;

public final class av_2 {
    /** The structural equality policy: a state write equal to the current value changes nothing. */
    public static final av_2 s = new av_2("structural");
    /** The referential equality policy. */
    public static final av_2 referential = new av_2("referential");
    /** The never-equal policy. */
    public static final av_2 neverEqual = new av_2("neverEqual");

    private final String name;

    av_2(String name) {
        this.name = name;
    }

    /** True when a write of b over a changes nothing. */
    public boolean equivalent(Object a, Object b) {
        if (this == referential) {
            return a == b;
        }
        if (this == neverEqual) {
            return false;
        }
        return java.util.Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return name;
    }
}
