/*
 * A graphics-layer block that turns, scales and fades a page by its offset from centre. It does
 * nothing when disabled; otherwise reverse picks one of two styles, each writing rotation, camera
 * distance, pivot, scale and alpha.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class CarouselPageTransform implements Function1 {

    public final boolean enabled;

    public final boolean reverse;

    public final float pageOffset;

    public final float itemSpacing;

    public final Density density;

    public CarouselPageTransform(boolean enabled, boolean reverse, float pageOffset, float itemSpacing, Density density) {
        this.enabled = enabled;
        this.reverse = reverse;
        this.pageOffset = pageOffset;
        this.itemSpacing = itemSpacing;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
        if (this.enabled) {
            if (this.reverse) {
                // The offset is clamped to [-1, 1]; e.g. offset 0.5 gives scale lerp(1, 0.86, 0.5)
                // = 0.93, alpha 0.88 and rotation -36 degrees.
                float factor = RangesKt.coerceIn(this.pageOffset, -1.0f, 1.0f);
                float distance = Math.abs(factor);
                float spacing = this.itemSpacing < 1.0f ? 1.0f : this.itemSpacing;
                // Pivot is the right edge for positive offsets, the left edge for negative ones,
                // and the centre within ±0.001.
                float transformOriginX = factor > 0.001f ? 1.0f : factor < -0.001f ? 0.0f : 0.5f;
                float scale = androidx.compose.ui.util.MathHelpersKt.lerp(1.0f, 0.86f, distance);
                float alpha = androidx.compose.ui.util.MathHelpersKt.lerp(1.0f, 0.76f, distance);
                graphicsLayer.setRotationY(72.0f * (-factor));
                graphicsLayer.setTranslationX((-factor) * spacing * 0.23f);
                // Camera distance is eight times the density factor, so it grows with pixel
                // density.
                graphicsLayer.setCameraDistance(this.density.getDensity() * 8.0f);
                graphicsLayer.setTransformOrigin___ExYCQ(TransformOriginKt.TransformOrigin(transformOriginX, 0.5f));
                graphicsLayer.setScaleX(scale);
                graphicsLayer.setScaleY(scale);
                graphicsLayer.setAlpha(alpha);
            } else {
                // This style does not clamp the offset; e.g. offset -1 gives rotation -45, pivot
                // at x = 1, scale 0.9 and alpha 0.7.
                graphicsLayer.setRotationY(this.pageOffset * 45.0f);
                graphicsLayer.setCameraDistance(this.density.getDensity() * 12.0f);
                graphicsLayer.setTransformOrigin___ExYCQ(TransformOriginKt.TransformOrigin(this.pageOffset < 0.0f ? 1.0f : 0.0f, 0.5f));
                float position = Math.abs(this.pageOffset);
                // Scale loses at most 0.15 and alpha at most 0.5, reached at 1.5 and about 1.67
                // pages out.
                float scale = 1.0f - RangesKt.coerceIn(position * 0.1f, 0.0f, 0.15f);
                graphicsLayer.setScaleX(scale);
                graphicsLayer.setScaleY(scale);
                graphicsLayer.setAlpha(1.0f - RangesKt.coerceIn(position * 0.3f, 0.0f, 0.5f));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
