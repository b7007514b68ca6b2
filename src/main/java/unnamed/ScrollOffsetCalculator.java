/*
 * Computes a top offset in pixels each time it is invoked, reading three Compose states on every
 * call. A stored override wins when nothing is animating, locked or scrolling and the override is
 * a non-NaN number. Otherwise offsetDp is converted to pixels and scaled by offsetFactor, a 2 dp
 * padding is added and the extra offset is subtracted.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;

public final class ScrollOffsetCalculator implements Function0 {
    public final Density density;
    public final float offsetFactor;
    public final float offsetDp;
    public final boolean isAnimating;
    public final boolean isLocked;
    public final State overrideOffsetState;
    public final State extraOffsetState;
    public final State isScrollingState;

    public ScrollOffsetCalculator(Density density, float offsetFactor, float offsetDp, boolean isAnimating, boolean isLocked, State overrideOffsetState, State extraOffsetState, State isScrollingState) {
        this.density = density;
        this.offsetFactor = offsetFactor;
        this.offsetDp = offsetDp;
        this.isAnimating = isAnimating;
        this.isLocked = isLocked;
        this.overrideOffsetState = overrideOffsetState;
        this.extraOffsetState = extraOffsetState;
        this.isScrollingState = isScrollingState;
    }

    @Override
    public final Object invoke() {
        Float overrideOffset = (Float) this.overrideOffsetState.getValue();
        Density density = this.density;
        float headHeightPx = density.toPx_0680j_4(this.offsetDp);
        float appBarOffset = ((Number) this.extraOffsetState.getValue()).floatValue();
        float minTopPadding = density.toPx_0680j_4(Dp.constructor_impl(2.0F));
        // Example: at density 2 with offsetDp 100, factor 0.5 and extra offset 30, the height is
        // 200 px and the padding 4 px, so the result is 4 + 100 - 30 = 74 px. A height of 0 or
        // less returns only the 4 px padding.
        boolean usingOverride = !this.isAnimating && !this.isLocked && !((Boolean) this.isScrollingState.getValue()).booleanValue() && overrideOffset != null && !Float.isNaN(overrideOffset.floatValue());
        // A negative factor counts as zero; a NaN height still takes the computed branch
        return usingOverride ? overrideOffset : !(headHeightPx <= 0.0f) ? Float.valueOf(minTopPadding + ((!(this.offsetFactor < 0.0f) ? this.offsetFactor : 0.0f) * headHeightPx) - appBarOffset) : Float.valueOf(minTopPadding);
    }
}
