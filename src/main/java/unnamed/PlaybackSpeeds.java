/*
 * Lists the selectable playback speeds in ascending order and formats a speed as a short label.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.Arrays;
import java.util.List;

public abstract class PlaybackSpeeds {
    public static final List SPEED_OPTIONS;

    static {
        SPEED_OPTIONS = CollectionsKt.listOf(new Float[]{Float.valueOf(0.25f), Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f), Float.valueOf(1.25f), Float.valueOf(1.5f), Float.valueOf(1.75f), Float.valueOf(2.0f), Float.valueOf(2.5f), Float.valueOf(3.0f)});
    }

    public static String formatSpeedLabel(float speed) {
        // The comparison is exact: only 1.0f gets the fixed label. Other speeds get a number
        // followed by x, so 1.5f gives 1.5x.
        if (speed == 1.0f) {
            return "倍速";
        }
        return StringOutlines.concat(trimFloat(speed), "x");
    }

    public static String trimFloat(float speed) {
        // Whole speeds print without decimals, so 2.0f gives 2. Others are formatted to two
        // places, then trailing zeros and then a trailing dot are dropped: 0.25f stays 0.25 and
        // 1.5f gives 1.5.
        if (speed % 1.0f == 0.0f) {
            return String.valueOf((int) speed);
        }
        return StringsKt.trimEnd(StringsKt.trimEnd(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(speed)}, 1)), '0'), '.');
    }
}
