/*
 * Converts between sp and dp with two matched lookup tables, delegating both directions to
 * CompatHelper.interpolate with the tables swapped. Equality, hashing and text output all go by
 * array content, not identity.
 */
package common;

import runtime.NullChecks;

import java.util.Arrays;

public final class FontScaleConverter implements FloatConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    /**
     * Both arrays must also be ascending for the lookup, which is not checked here. They are
     * stored as passed, so later changes to them alter conversions, equality and the hash code.
     */
    public FontScaleConverter(float[] fromSp, float[] toDp) {
        if (fromSp.length != toDp.length || fromSp.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero".toString());
        }
        this.fromSpValues = fromSp;
        this.toDpValues = toDp;
    }

    @Override // common.FloatConverter
    public final float toDp(float sp) {
        return CompatHelper.interpolate(sp, this.fromSpValues, this.toDpValues);
    }

    @Override // common.FloatConverter
    public final float toSp(float dp) {
        // Swapping the tables inverts the mapping, so toDpValues must be ascending as well.
        return CompatHelper.interpolate(dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
        return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Built from the same arrays that equals compares, so equal converters hash alike.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String fromText = Arrays.toString(this.fromSpValues);
        NullChecks.checkValue(fromText, "toString(this)");
        String toText = Arrays.toString(this.toDpValues);
        NullChecks.checkValue(toText, "toString(this)");
        return "FontScaleConverter{fromSpValues=" + fromText + ", toDpValues=" + toText + "}";
    }
}
