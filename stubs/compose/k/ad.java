// Stand-in for Jetpack Compose: androidx.collection MutableScatterSet (a = metadata / add, b =
// elements / clear, c = contains, g = isEmpty) (the app calls it as k.ad); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package k;

public class ad {
    public long[] a = new long[] {0x8080808080808080L, 0xFFFFFFFFFFFFFFFFL};
    public Object[] b = new Object[0];
    private final java.util.LinkedHashSet<Object> set = new java.util.LinkedHashSet<>();

    public boolean a(Object element) {
        return set.add(element);
    }

    public void b() {
        set.clear();
    }

    public boolean c(Object element) {
        return set.contains(element);
    }

    public boolean g() {
        return set.isEmpty();
    }
}
