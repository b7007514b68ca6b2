/*
 * Routes a float slider value to one of two handleSliderChange functions. Mode 0 uses
 * VideoActionSectionKt's, and any other value uses VideoPlayerOverlayKt's. Both receive the same
 * captured onChange, onDismiss and state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.section.VideoActionSectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderChangeHandler implements Function1 {
    public final Function1 onChange;
    public final int mode;
    public final Function0 onDismiss;
    public final MutableState state;

    public SliderChangeHandler(Function1 function1, Function0 function0, MutableState mutableState, int i) {
        this.mode = i;
        this.onChange = function1;
        this.onDismiss = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        // Any Number is accepted and converted to float. A non-Number argument throws
        // ClassCastException.
        float fFloatValue = ((Number) obj).floatValue();
        if (i == 0) {
            return VideoActionSectionKt.handleSliderChange(this.onChange, this.onDismiss, this.state, fFloatValue);
        }
        return VideoPlayerOverlayKt.handleSliderChange(this.onChange, this.onDismiss, this.state, fFloatValue);
    }
}
