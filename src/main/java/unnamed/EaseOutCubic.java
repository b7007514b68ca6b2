/*
 * Easing by 1 − (1 − t)³, which starts fast and ends slow; for example, 0.5 maps to 0.875.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

public final class EaseOutCubic implements Easing {
    @Override
    public final float transform(float fraction) {
        return 1.0f - (float) Math.pow(1.0f - fraction, 3.0);
    }
}
