/*
 * Clamps floats and ints into min..max through Kotlin's coerceIn, which throws when min exceeds
 * max; clampInt(15, 0, 10) gives 10.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Kotlin's coerceIn: value, minimum, maximum.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
