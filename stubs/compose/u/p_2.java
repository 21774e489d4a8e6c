// Stand-in for Jetpack Compose: LazyLayoutItemContentFactory (a = saveable state holder, b = item
// provider lambda) (the app calls it as u.p_2); only merged library internals reach it, so its
// members have their signatures and the plainest bodies.
package u;

public class p_2 {
    /** The item-provider lambda (a = invoke). */
    public static class ItemProviderLambda {
        public Object a() {
            throw new UnsupportedOperationException();
        }
    }

    public Object a;
    public ItemProviderLambda b = new ItemProviderLambda();
}
