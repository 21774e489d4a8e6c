// Stand-in for Jetpack Compose's ImageVector (the app calls it as bh.d_2): a 24x24 viewport and the
// recorded paths, each drawn filled.
package bh;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class d_2 {
    /** One path: its commands (G.c_2's float[] nodes) and its fill colour (Compose colour long). */
    public static final class PathData {
        public final List<float[]> nodes;
        public final long fill;

        public PathData(List<float[]> nodes, long fill) {
            this.nodes = nodes;
            this.fill = fill;
        }
    }

    public final String name;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<PathData> paths;

    public d_2(String name, float viewportWidth, float viewportHeight, List<PathData> paths) {
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = Collections.unmodifiableList(new ArrayList<>(paths));
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}
