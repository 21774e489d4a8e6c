// Stand-in for Jetpack Compose's Arrangement.SpacedAligned (the app calls it as s.g; new s.g(dp) is
// Arrangement.spacedBy(dp)). The stand-in's other arrangements are instances of it too.
package s;

public final class g implements b_2 {
    private final int kind;
    private final float space;

    /** Arrangement.spacedBy(space dp). */
    public g(float space) {
        this(START, space);
    }

    public g(int kind, float space) {
        this.kind = kind;
        this.space = space;
    }

    @Override
    public int kind() {
        return kind;
    }

    @Override
    public float spacing() {
        return space;
    }
}
