/*
 * Turns vertical user drags into an overscroll that is held in a FadeController. onPreScroll takes
 * upward scroll while the indicator is pulled out, and onPostScroll takes the downward scroll left
 * after the child has scrolled. Both cancel any running animation job, mark the controller
 * suppressed and pass the y delta to updateOverscroll. That method adds the raw drag into
 * animatedValue, clamps it, derives an eased displacement in progress and picks the indicator mode
 * from it. While the controller is Finished or CollapsingMode, both callbacks return the whole
 * available offset.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Job;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollSource;

public final class OverscrollNestedScrollConnection implements NestedScrollConnection {
    public final BooleanState enabledState;
    public final FadeController state;

    public OverscrollNestedScrollConnection(FadeController controller, BooleanState enabler) {
        this.state = controller;
        this.enabledState = enabler;
    }

    /**
     * A zero delta leaves all state untouched.
     */
    public final void updateOverscroll(float delta) {
        FadeController fadeController = this.state;
        MutableFloatState mutableFloatState = fadeController.progress;
        MutableFloatState mutableFloatState2 = fadeController.animatedValue;
        if (delta != 0.0f) {
            mutableFloatState2.setFloatValue(mutableFloatState2.getFloatValue() + delta);
            FadeController fadeController2 = this.state;
            // The raw drag is clamped to plus or minus startValue.
            mutableFloatState2.setFloatValue(RangesKt.coerceIn(mutableFloatState2.getFloatValue(), -fadeController2.startValue, fadeController2.startValue));
            // Normalised pull, in the range 0 to 1.
            float min = Math.min(Math.abs(mutableFloatState2.getFloatValue()) / this.state.startValue, 1.0f);
            FadeController fadeController3 = this.state;
            float f10 = fadeController3.startValue;
            // Eased displacement: x - x^2 + x^3 / 3 of the normalised pull
            double fMax = Math.max(0.0f, Math.min(min, 1.0f));
            // Example: with startValue 100 and a raw drag of 50, x = 0.5, so 0.5 - 0.25 + 0.0417 =
            // 0.2917 and progress is 29.17. At x = 1 the curve reaches 1/3, so progress never
            // exceeds startValue / 3.
            float fPow = (float) (((fMax - Math.pow(fMax, 2.0d)) + (Math.pow(fMax, 3.0d) / 3.0f)) * f10);
            // The sign of the raw drag is restored, so an upward drag gives negative progress.
            mutableFloatState.setFloatValue(Math.signum(mutableFloatState2.getFloatValue()) * fPow);
            IndicatorMode progressMode;
            // ProgressMode is chosen only when endValue is positive and has been reached. Any
            // other positive progress gives LoadingMode, and zero or negative progress gives
            // HiddenMode.
            if (fadeController3.endValue > 0.0f && mutableFloatState.getFloatValue() >= fadeController3.endValue) {
                progressMode = ProgressMode.INSTANCE;
            } else if (mutableFloatState.getFloatValue() > 0.0f) {
                progressMode = LoadingMode.INSTANCE;
            } else {
                progressMode = HiddenMode.INSTANCE;
            }
            // The state is written only when the mode actually changes.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(fadeController3.getTransitionState(), progressMode)) {
                fadeController3.setTransitionState(progressMode);
            }
        }
    }

    @Override // androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    public final long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        FadeController fadeController = this.state;
        // In Finished or CollapsingMode the whole available offset is returned as consumed.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(fadeController.getTransitionState(), Finished.INSTANCE) && !kotlin.jvm.internal.Intrinsics.areEqual(fadeController.getTransitionState(), CollapsingMode.INSTANCE)) {
            if (NestedScrollSource.equals_impl0(source, NestedScrollSource.Companion.getUserInput_WNlRxjI())) {
                // An Offset packs x in the high 32 bits and y in the low 32 bits as float bits;
                // the mask extracts y.
                int yBits = (int) (available & 0xffffffffL);
                // Only positive y left over from user input is absorbed here; other sources, and
                // zero or negative y, fall through to return Zero.
                if (Float.intBitsToFloat(yBits) > 0.0f) {
                    fadeController.isSuppressed.setValue(Boolean.TRUE);
                    Job job = fadeController.animationJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    updateOverscroll(Float.intBitsToFloat(yBits));
                    float consumedY = Float.intBitsToFloat(yBits);
                    // Reports only the y component as consumed, with x set to zero.
                    return Offset.constructor_impl(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(consumedY) & 0xffffffffL));
                }
            }
            return Offset.Companion.getZero_F1C5BW0();
        }
        return available;
    }

    @Override // androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    public final long onPreScroll_OzD1aCk(long available, int source) {
        boolean enabled = (Boolean) this.enabledState.value.getValue();
        FadeController fadeController = this.state;
        // When enabledState is true and the mode is HiddenMode, nothing is taken before the child
        // scrolls.
        if (enabled && kotlin.jvm.internal.Intrinsics.areEqual(fadeController.getTransitionState(), HiddenMode.INSTANCE)) {
            return Offset.Companion.getZero_F1C5BW0();
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(fadeController.getTransitionState(), Finished.INSTANCE) && !kotlin.jvm.internal.Intrinsics.areEqual(fadeController.getTransitionState(), CollapsingMode.INSTANCE)) {
            if (NestedScrollSource.equals_impl0(source, NestedScrollSource.Companion.getUserInput_WNlRxjI())) {
                int yBits = (int) (available & 0xffffffffL);
                // Upward drag is taken before the child only while progress or the raw drag is
                // still positive, so the indicator is pulled back in before the content scrolls.
                if (Float.intBitsToFloat(yBits) < 0.0f && (fadeController.progress.getFloatValue() > 0.0f || fadeController.animatedValue.getFloatValue() > 0.0f)) {
                    fadeController.isSuppressed.setValue(Boolean.TRUE);
                    Job job = fadeController.animationJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    updateOverscroll(Float.intBitsToFloat(yBits));
                    float consumedY = Float.intBitsToFloat(yBits);
                    return Offset.constructor_impl(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(consumedY) & 0xffffffffL));
                }
            }
            return Offset.Companion.getZero_F1C5BW0();
        }
        return available;
    }
}
