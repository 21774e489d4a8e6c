// Stand-in for Jetpack Compose's SolidColor brush (the app calls it as bb.an_2).
package bb;

public final class an_2 {
    public final long a;

    public an_2(long color) {
        this.a = color;
    }
}
