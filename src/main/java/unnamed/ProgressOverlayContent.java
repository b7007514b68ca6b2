/*
 * Captures the full argument list of HueSliderKt.hueSlider so it can be called again through a
 * two-argument function taking a Composer. That list covers the modifier, color picker state,
 * sizes, colors, progress, alpha, paint, content lambda and start and end callbacks. Each invoke
 * forwards the stored values unchanged and returns whatever hueSlider returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressOverlayContent implements Function2 {
    public final Modifier modifier;
    public final ColorPickerState colors;
    public final float strokeWidth;
    public final float size;
    public final long trackColor;
    public final float progress;
    public final long background;
    public final float alpha;
    public final Paint paint;
    public final Function2 content;
    public final Function0 onStart;
    public final Function0 onEnd;
    /**
     * Kept raw: invoke sets bit 0 of the first word before both words pass through
     * RecomposeScopeImplKt.updateChangedFlags, so a stored 4 is sent as updateChangedFlags(5).
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ProgressOverlayContent(Modifier modifier, ColorPickerState colors,  float strokeWidth, float size, long trackColor, 
                  float progress,  long background, float alpha, Paint paint,
                  Function2 content,  Function0 onStart, 
                  Function0 onEnd, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.colors = colors;
        this.strokeWidth = strokeWidth;
        this.size = size;
        this.trackColor = trackColor;
        this.progress = progress;
        this.background = background;
        this.alpha = alpha;
        this.paint = paint;
        this.content = content;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return HueSliderKt.hueSlider(this.modifier, this.colors, this.strokeWidth, this.size, this.trackColor, this.progress, this.background, this.alpha, this.paint, this.content, this.onStart, this.onEnd, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
    }
}
