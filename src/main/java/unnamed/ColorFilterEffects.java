/*
 * Applies one fixed color-matrix filter to a composable's render effect on API 31 and later, and
 * does nothing on earlier versions. The filter is built once as a shared static. applyColorFilter
 * either installs it as the scope's only effect or wraps the effect the scope already holds, so
 * that effect runs first and this filter colors its output.
 */
package unnamed;

import android.os.Build;

import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.AndroidRenderEffect_androidKt;
import androidx.compose.ui.graphics.ColorMatrix;
import androidx.compose.ui.graphics.ColorMatrixColorFilter;
import androidx.compose.ui.graphics.RenderEffect;

public abstract class ColorFilterEffects {
    /**
     * A 4x5 row-major color matrix, built once and shared by every call of applyColorFilter.
     */
    public static final ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(ColorMatrix.constructor_impl(new float[]{1.3935f, -0.3575f, -0.036f, 0.0f, 0.0f, -0.1065f, 1.1425f, -0.036f, 0.0f, 0.0f, -0.1065f, -0.3575f, 1.464f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}), null);

    public static final void applyColorFilter(EffectScope effectScope) {
        ColorMatrixColorFilter colorMatrixColorFilter = colorFilter;
        // Platform render effects are only available from API 31
        if (Build.VERSION.SDK_INT >= 31) {
            // The cast expects the EffectScopeImpl implementation; any other EffectScope throws
            // ClassCastException here.
            EffectScopeImpl effectScopeImpl = (EffectScopeImpl) effectScope;
            RenderEffect renderEffect = effectScopeImpl.renderEffect;
            if (renderEffect == null) {
                android.graphics.RenderEffect effect = android.graphics.RenderEffect.createColorFilterEffect(AndroidColorFilter_androidKt.asAndroidColorFilter(colorMatrixColorFilter));
                effectScopeImpl.renderEffect = AndroidRenderEffect_androidKt.asComposeRenderEffect(effect);
                return;
            }
            // The existing effect becomes the input, so repeated calls stack one more filter pass
            // on each call.
            android.graphics.RenderEffect effect = android.graphics.RenderEffect.createColorFilterEffect(AndroidColorFilter_androidKt.asAndroidColorFilter(colorMatrixColorFilter), renderEffect.asAndroidRenderEffect());
            effectScopeImpl.renderEffect = AndroidRenderEffect_androidKt.asComposeRenderEffect(effect);
        }
    }
}
