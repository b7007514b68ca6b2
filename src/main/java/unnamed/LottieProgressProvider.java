/*
 * Exposes a Lottie animation state's current value as a zero-argument function returning a float.
 * Both kind branches read getValue and unbox it the same way, so the kind value does not change
 * the result.
 */
package unnamed;

import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.jvm.functions.Function0;

public final class LottieProgressProvider implements Function0 {
    public final int kind;
    public final LottieAnimationState animationState;

    public LottieProgressProvider(final LottieAnimationState animationState, final int kind) {
        super();
        this.kind = kind;
        this.animationState = animationState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((Number) this.animationState.getValue()).floatValue();
            default:
                return ((Number) this.animationState.getValue()).floatValue();
        }
    }
}
