// Stand-in for Jetpack Compose's Arrangement.Horizontal / Arrangement.Vertical (the app calls it as
// s.b_2). The stand-in needs only how the free space is used and the gap between children.
package s;

public interface b_2 {
    int START = 0;
    int END = 1;
    int CENTER = 2;
    int SPACE_BETWEEN = 3;
    int SPACE_AROUND = 4;
    int SPACE_EVENLY = 5;

    /** One of START (also Top), END (also Bottom), CENTER, SPACE_BETWEEN, SPACE_AROUND, SPACE_EVENLY. */
    int kind();

    /** The gap between two children, in dp. */
    float spacing();
}
