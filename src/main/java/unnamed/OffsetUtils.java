/*
 * Helpers that build and scale Compose Offsets packed with x in the high 32 bits and y in the low
 * 32 bits.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public abstract class OffsetUtils {
    public static final long fromPolar(Offset.Companion companion, float angle, float radius) {
        companion.getClass();
        // Angle is in radians: angle 0 with radius 2 gives (2, 0).
        float cosValue = (float) Math.cos(angle);
        double sinValue = Math.sin(angle);
        return Offset.constructor_impl(((long) Float.floatToRawIntBits((float) sinValue * radius)) & 4294967295L | (((long) Float.floatToRawIntBits(cosValue * radius)) << 32));
    }

    public static final long halve(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 4294967295L));
        // Scales both coordinates by 0.5, so (4, -2) becomes (2, -1).
        return Offset.constructor_impl(((long) Float.floatToRawIntBits(y * 0.5f)) & 4294967295L | (((long) Float.floatToRawIntBits(x * 0.5f)) << 32));
    }
}
