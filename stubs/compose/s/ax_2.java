// Stand-in for the factory lambda of a composed window-insets padding modifier (the app calls it as
// s.ax_2; kind 3). On the stand-in's plain window it pads nothing.
package s;

public final class ax_2 {
    public final int kind;

    public ax_2(int kind) {
        this.kind = kind;
    }
}
