package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

/**
 * Moves a bar offset within the range from -maxOffsetPx to 0 using the scroll the children already
 * consumed. It never consumes scroll itself.
 */
public final class CollapsingNestedScrollConnection implements NestedScrollConnection {
    public final boolean enabled;
    public final ScrollVisibilityMode scrollMode;
    public final MutableState flingJob;
    public final MutableFloatState offsetPx;
    public final MutableIntState maxOffsetPx;
    public final State isExpanded;

    public CollapsingNestedScrollConnection(boolean enabled, ScrollVisibilityMode scrollMode, MutableState flingJob, MutableFloatState offsetPx, MutableIntState maxOffsetPx, State isExpanded) {
        this.enabled = enabled;
        this.scrollMode = scrollMode;
        this.flingJob = flingJob;
        this.offsetPx = offsetPx;
        this.maxOffsetPx = maxOffsetPx;
        this.isExpanded = isExpanded;
    }

    @Override // androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    public final long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        if (this.enabled) {
            // Offset packs x in the high 32 bits and y in the low 32. This is the consumed y, and
            // the check below compares it with consumed x.
            float consumedY = Float.intBitsToFloat((int) (consumed & 4294967295L));
            // Only react to mostly vertical scrolls of at least half a pixel
            if (!(Math.abs(consumedY) < 0.5f) && !(Math.abs(consumedY) < Math.abs(Float.intBitsToFloat((int) (consumed >> 32))))) {
                MutableState flingJobState = this.flingJob;
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) flingJobState.getValue();
                if (job != null) {
                    // Any stored job is cancelled and cleared before the offset is written
                    // directly, so the two cannot both move it.
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                flingJobState.setValue(null);
                MutableFloatState offsetState = this.offsetPx;
                float offset = offsetState.getFloatValue();
                float maxOffset = this.maxOffsetPx.getIntValue();
                boolean expanded = (Boolean) this.isExpanded.getValue();
                ScrollVisibilityMode mode = this.scrollMode;
                // The offset becomes 0 when the mode is ALWAYS_VISIBLE, when the max is 0 or less,
                // or when the bar is expanded and y is at least 0. With SHOW_AT_TOP_ONLY and y
                // above 0 the current offset is kept. Otherwise y is added, and coerceIn gets the
                // bounds -max and 0.
                float newOffset = mode != ScrollVisibilityMode.ALWAYS_VISIBLE && !(maxOffset <= 0.0f) && (!expanded || !(consumedY >= 0.0f)) ? (mode == ScrollVisibilityMode.SHOW_AT_TOP_ONLY && consumedY > 0.0f ? kotlin.ranges.RangesKt.coerceIn(offset, -maxOffset, 0.0f) : kotlin.ranges.RangesKt.coerceIn(offset + consumedY, -maxOffset, 0.0f)) : 0.0f;
                offsetState.setFloatValue(newOffset);
                // Returning zero leaves the whole available scroll for the parent.
                return Offset.Companion.getZero_F1C5BW0();
            }
        }
        return Offset.Companion.getZero_F1C5BW0();
    }
}
