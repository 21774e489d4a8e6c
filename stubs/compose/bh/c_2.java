// Stand-in for Jetpack Compose's ImageVector.Builder (the app calls it as bh.c_2), as materialIcon()
// makes it: 24dp, a 24x24 viewport. a(builder, nodes, fill) = addPath; b() = build.
package bh;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private final String name;
    private final ArrayList<d_2.PathData> paths = new ArrayList<>();

    public c_2(String name) {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public static void a(c_2 builder, List nodes, bb.an_2 fill) {
        builder.paths.add(new d_2.PathData(new ArrayList<float[]>(nodes), fill == null ? bb.t_2.b : fill.a));
    }

    public d_2 b() {
        return new d_2(name, 24f, 24f, paths);
    }
}
