// Stand-in for Jetpack Compose's PersistentCompositionLocalMap (the app calls it as ai.bm_2): an
// immutable map from CompositionLocal to value.
package ai;

import java.util.HashMap;

public final class bm_2 {
    public static final bm_2 EMPTY = new bm_2(new HashMap<>());

    private final HashMap<z_2, Object> map;

    private bm_2(HashMap<z_2, Object> map) {
        this.map = map;
    }

    public boolean containsKey(z_2 local) {
        return map.containsKey(local);
    }

    public Object get(z_2 local) {
        return map.get(local);
    }

    public bm_2 plus(z_2 local, Object value) {
        HashMap<z_2, Object> next = new HashMap<>(map);
        next.put(local, value);
        return new bm_2(next);
    }
}
