// Stand-in for Jetpack Compose: TextFieldValue (a = text, b = selection, c = composition) (the app
// calls it as ci.z_2); only merged library internals reach it, so its members have their signatures
// and the plainest bodies.
package ci;

public final class z_2 {
    public final cc.f_2 a;
    public final long b;
    public final cc.ag_2 c;

    public z_2(cc.f_2 text, long selection, cc.ag_2 composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }

    /** copy$default. */
    public static z_2 a(z_2 value, Object text, long selection, int mask) {
        return new z_2((mask & 1) != 0 ? value.a : (cc.f_2) text, (mask & 2) != 0 ? value.b : selection, value.c);
    }
}
