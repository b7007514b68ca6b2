/*
 * Speed helpers: one bounds any speed to 0.1 to 8.0, the other snaps a speed to the closest of
 * four fixed presets.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class PlaybackSpeedUtils {
    public static final List speedOptions = kotlin.collections.CollectionsKt.listOf(new Float[]{Float.valueOf(1.5f), Float.valueOf(2.0f), Float.valueOf(2.5f), Float.valueOf(3.0f)});

    public static final float clampSpeed(float speed) {
        // For example, 10.0 becomes 8.0 and 0.05 becomes 0.1; values in range pass unchanged.
        return kotlin.ranges.RangesKt.coerceIn(speed, 0.1f, 8.0f);
    }

    // Returns the preset speed closest to the given one, or 2.0 if there is none
    public static final float nearestSpeed(float speed) {
        Iterator it = speedOptions.iterator();
        Object best = null;
        if (it.hasNext()) {
            best = it.next();
            if (it.hasNext()) {
                float bestDistance = Math.abs(((Number) best).floatValue() - speed);
                do {
                    Object candidate = it.next();
                    float distance = Math.abs(((Number) candidate).floatValue() - speed);
                    // The strict comparison keeps the earlier preset on ties: 1.75 is 0.25 from
                    // both 1.5 and 2.0, so 1.5 wins.
                    if (Float.compare(bestDistance, distance) > 0) {
                        bestDistance = distance;
                        best = candidate;
                    }
                } while (it.hasNext());
            }
        }
        Float nearest = (Float) best;
        return nearest != null ? nearest.floatValue() : 2.0f;
    }
}
