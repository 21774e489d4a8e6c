// Part of the Compose stand-in: one group of the slot table. Its entries are, in order, remembered
// values and child groups; a node group also holds the Android view it emitted.
package androidx.compose.standin;

import java.util.ArrayList;

public final class Group {
    public final int key;
    public final boolean isNode;
    public final ArrayList<Object> entries = new ArrayList<>();
    public Object node;

    public Group(int key, boolean isNode) {
        this.key = key;
        this.isNode = isNode;
    }
}
