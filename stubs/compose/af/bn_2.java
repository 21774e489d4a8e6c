// Stand-in for Jetpack Compose Material3's Typography (the app calls it as af.bn_2); j is one of its
// text styles (reached only from merged library internals).
package af;

public final class bn_2 {
    public cc.ah_2 j = cc.ah_2.of(bb.t_2.Unspecified, 14f, ch.k_2.Medium);
}
