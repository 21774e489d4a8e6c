// Stand-in for Jetpack Compose's LazyListItemProvider (the app calls it as t.j_2; only merged
// library internals use it): a = Item, c = itemCount, d(index) = getKey, the field d = the key to
// index map.
package t;

public class j_2 {
    /** The key-to-index map (c = getIndex). */
    public static class KeyIndexMap {
        public int c(Object key) {
            return -1;
        }
    }

    public KeyIndexMap d = new KeyIndexMap();

    public void a(int index, Object key, ai.q_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }

    public int c() {
        return 0;
    }

    public Object d(int index) {
        throw new UnsupportedOperationException();
    }
}
