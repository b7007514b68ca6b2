/*
 * Commits a slider seek: converts the slider fraction to a millisecond position, ends the seeking
 * state and passes the position to the callback.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SeekPercentAction implements Function0 {
    public final MutableState $isSeeking$delegate;
    public final MutableFloatState $sliderProgress$delegate;
    public final long $totalDurationMs;
    public final Function1 $viewModel;

    public SeekPercentAction(long totalDurationMs, Function1 viewModel, MutableFloatState sliderProgress, MutableState isSeeking) {
        this.$totalDurationMs = totalDurationMs;
        this.$viewModel = viewModel;
        this.$sliderProgress$delegate = sliderProgress;
        this.$isSeeking$delegate = isSeeking;
    }

    @Override
    public final Object invoke() {
        // Clamped to the range 0 to 1, so 1.3 seeks to the full duration and -0.2 to 0.
        float progress = RangesKt.coerceIn(this.$sliderProgress$delegate.getFloatValue(), 0.0f, 1.0f);
        long totalDurationMs = this.$totalDurationMs;
        // A negative duration counts as zero
        Long seekPosition = Long.valueOf((long) (progress * (totalDurationMs < 0L ? 0L : totalDurationMs)));
        Boolean bool = Boolean.FALSE;
        // isSeeking is cleared before the callback runs, so the callback already sees seeking as
        // ended.
        this.$isSeeking$delegate.setValue(bool);
        this.$viewModel.invoke(seekPosition);
        return kotlin.Unit.INSTANCE;
    }
}
