// Stand-in for Jetpack Compose's TextStyle (the app calls it as cc.ah_2). The constructor is the
// R8-shortened one the app calls: (color, fontSize, fontWeight, letterSpacing, textAlign,
// lineHeight, $default mask); a set mask bit leaves that value unspecified.
package cc;

public final class ah_2 {
    public static final ah_2 Default = new ah_2(16L, 0x100000000L | (Float.floatToRawIntBits(16f) & 0xFFFFFFFFL), null, 0L, 0, 0L, 0);

    /** Compose colour long (bb.t_2.Unspecified when unspecified). */
    public final long color;
    /** TextUnit long (0 when unspecified). */
    public final long fontSize;
    /** ch.k_2 or null. */
    public final ch.k_2 fontWeight;
    public final long letterSpacing;
    /** TextAlign value (0 when unspecified). */
    public final int textAlign;
    public final long lineHeight;

    public ah_2(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this.color = (mask & 1) != 0 ? bb.t_2.Unspecified : color;
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : (ch.k_2) fontWeight;
        this.letterSpacing = (mask & 8) != 0 ? 0L : letterSpacing;
        this.textAlign = (mask & 16) != 0 ? 0 : textAlign;
        this.lineHeight = (mask & 32) != 0 ? 0L : lineHeight;
    }

    /** A style of this colour and font size (sp); the rest unspecified. */
    public static ah_2 of(long color, float fontSizeSp, ch.k_2 fontWeight) {
        return new ah_2(color, S1.l_2.ax(fontSizeSp, S1.l_2.SP), fontWeight, 0L, 0, 0L, 0);
    }

    /** This style with other's specified values on top. */
    public ah_2 merge(ah_2 other) {
        if (other == null) {
            return this;
        }
        return new ah_2(other.color != bb.t_2.Unspecified ? other.color : color,
                other.fontSize != 0L ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.letterSpacing != 0L ? other.letterSpacing : letterSpacing,
                other.textAlign != 0 ? other.textAlign : textAlign,
                other.lineHeight != 0L ? other.lineHeight : lineHeight, 0);
    }
}
