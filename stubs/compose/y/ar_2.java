// Stand-in for Jetpack Compose's KeyboardOptions (the app calls it as y.ar_2). The R8-shortened
// constructor takes the keyboard type (3 Number, 6 Email, 7 Password...) and the $default mask,
// whose bit 2 is the keyboard type's.
package y;

public final class ar_2 {
    public static final ar_2 Default = new ar_2(0, 0);

    public final int keyboardType;

    public ar_2(int keyboardType, int mask) {
        this.keyboardType = (mask & 4) != 0 ? 0 : keyboardType;
    }
}
