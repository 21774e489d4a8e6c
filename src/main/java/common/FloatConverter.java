/*
 * Converts values between sp and dp in both directions.
 */
package common;

public interface FloatConverter {
    float toSp(float dp);

    float toDp(float sp);
}
