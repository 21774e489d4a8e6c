// Stand-in for Jetpack Compose Material3's ButtonColors (the app calls it as af.n_2): container,
// content, disabled container, disabled content; a(...) = copy (Unspecified keeps a colour).
package af;

public final class n_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public n_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.a = containerColor;
        this.b = contentColor;
        this.c = disabledContainerColor;
        this.d = disabledContentColor;
    }

    public n_2 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        return new n_2(containerColor != bb.t_2.Unspecified ? containerColor : a,
                contentColor != bb.t_2.Unspecified ? contentColor : b,
                disabledContainerColor != bb.t_2.Unspecified ? disabledContainerColor : c,
                disabledContentColor != bb.t_2.Unspecified ? disabledContentColor : d);
    }

    public long container(boolean enabled) {
        return enabled ? a : c;
    }

    public long content(boolean enabled) {
        return enabled ? b : d;
    }
}
