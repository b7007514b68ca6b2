/*
 * Picks one of eight easing curves by an integer fixed at construction, and transform maps an
 * animation fraction through that curve.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

public final class SwitchableEasing implements Easing {
    public final int easingType;

    public SwitchableEasing(int easingType) {
        this.easingType = easingType;
    }

    @Override
    public final float transform(float fraction) {
        // Types 0 to 6 delegate to library easing functions; any other value, including a negative
        // one, falls to the default.
        switch (easingType) {
            case 0:
                return EasingFunctionsKt.a(fraction);
            case 1:
                return EasingFunctionsKt.e(fraction);
            case 2:
                return EasingFunctionsKt.f(fraction);
            case 3:
                return EasingFunctionsKt.b(fraction);
            case 4:
                return EasingFunctionsKt.d(fraction);
            case 5:
                return EasingFunctionsKt.c(fraction);
            case 6:
                return EasingKt.a(fraction);
            default:
                // The default is a quarter sine wave: fraction 0 gives 0, 0.5 gives sin(π/4) ≈
                // 0.707 and 1 gives 1, so it rises fast and eases into the end.
                return (float) Math.sin((float) (fraction * Math.PI / 2.0));
        }
    }
}
