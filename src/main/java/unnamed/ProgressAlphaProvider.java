/*
 * Supplies a float derived from a FadeController. Variant 0 maps the indicator mode to an alpha;
 * any other variant returns progress as a fraction of endValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProgressAlphaProvider implements Function0 {
    public final int variant;
    public final FadeController state;

    public ProgressAlphaProvider(FadeController fadeController, int variant) {
        this.variant = variant;
        this.state = fadeController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        float alpha = 0.0f;
        FadeController fadeController = this.state;
        switch (variant) {
            case 0:
                IndicatorMode indicatorMode = fadeController.getTransitionState();
                if (kotlin.jvm.internal.Intrinsics.areEqual(indicatorMode, HiddenMode.INSTANCE)) {
                    alpha = 0.0f;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(indicatorMode, LoadingMode.INSTANCE)) {
                    // Loading stays invisible up to fraction 0.6, then jumps to 0.2 and rises
                    // linearly; fraction 0.8 gives 0.6 and fraction 1.0 gives 1.0.
                    float fraction = fadeController.getFraction();
                    if (fraction > 0.6f) {
                        alpha = (fraction - 0.5f) * 2.0f;
                    }
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(indicatorMode, ProgressMode.INSTANCE) && !kotlin.jvm.internal.Intrinsics.areEqual(indicatorMode, Finished.INSTANCE)) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(indicatorMode, CollapsingMode.INSTANCE)) {
                        // Fades out as target grows: target 0.2 gives 0.61, and from about 0.513
                        // onward the value is clamped to 0.
                        alpha = 1.0f - (fadeController.target.getFloatValue() * 1.95f);
                        if (alpha < 0.0f) {
                            alpha = 0.0f;
                        }
                    } else {
                        // Any mode not listed reports an error and yields null instead of a Float.
                        ErrorReporter.reportError();
                        return null;
                    }
                } else {
                    // The Progress and Finished modes are fully opaque.
                    alpha = 1.0f;
                }
                return Float.valueOf(alpha);
            default:
                float endValue = fadeController.endValue;
                float ratio;
                // A non-positive endValue gives 0 instead of dividing. Otherwise progress 30 over
                // endValue 60 yields 0.5, and results outside 0..1 are clamped.
                if (endValue > 0.0f) {
                    ratio = kotlin.ranges.RangesKt.coerceIn(fadeController.progress.getFloatValue() / endValue, 0.0f, 1.0f);
                } else {
                    ratio = alpha;
                }
                return Float.valueOf(ratio);
        }
    }
}
