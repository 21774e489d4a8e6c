// Stand-in for Jetpack Compose's TextUnit helpers (the app calls them as S1.l_2): ax(value, type)
// packs a TextUnit as Compose does (type 0x1_0000_0000 = Sp, 0x2_0000_0000 = Em in the high bits,
// the float's bits in the low ones), ar(int) = Int.sp, bf(message) throws IllegalStateException.
package S1;

public final class l_2 {
    public static final long SP = 0x100000000L;
    public static final long EM = 0x200000000L;

    private l_2() {
    }

    public static long ax(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long ar(int sp) {
        return ax((float) sp, SP);
    }

    public static void bf(String message) {
        throw new IllegalStateException(message);
    }

    /** The unit of a TextUnit: 0 unspecified, SP or EM. */
    public static long type(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
