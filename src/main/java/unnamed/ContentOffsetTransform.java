/*
 * One function class with two roles, selected by kind. Kind 0 is a graphics-layer block that
 * shifts content down so it sits vertically centred. Any other kind rebuilds an animated content
 * transform. In both roles, provider computes an input from the incoming scope, and value supplies
 * the second number.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;

public final class ContentOffsetTransform implements Function1 {
    public final int kind;
    public final Function1 provider;
    public final float value;

    public ContentOffsetTransform(Function1 provider, float value, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        float translationY;
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                // The provider result is treated as a container extent in pixels, and value is the
                // content size in dp.
                float floatValue = ((Number) this.provider.invoke(graphicsLayerScope)).floatValue();
                float sizePx = graphicsLayerScope.toPx_0680j_4(this.value);
                float marginPx = graphicsLayerScope.toPx_0680j_4(Dp.constructor_impl(8.0f));
                // A non-positive extent or size leaves nothing to centre, so the offset is reset
                // to 0.
                if (floatValue <= 0.0f || sizePx <= 0.0f) {
                    translationY = 0.0f;
                } else {
                    // For example, an extent of 500 px, a size of 200 px and a margin of 16 px
                    // give remaining = 300, a cap of 284 and an offset of 150. An extent of 210 px
                    // gives remaining = 10, the cap drops to 0, and the offset is 0.
                    float remaining = floatValue - sizePx;
                    float maxOffset = remaining - marginPx;
                    // Centre the content, but keep it at least the margin away from the bottom edge.
                    translationY = RangesKt.coerceIn(remaining / 2.0f, 0.0f, maxOffset < 0.0f ? 0.0f : maxOffset);
                }
                graphicsLayerScope.setTranslationY(translationY);
                return kotlin.Unit.INSTANCE;
            default:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                ContentTransform contentTransform = (ContentTransform) this.provider.invoke(animatedContentTransitionScope);
                // provider is invoked twice, so it must return equivalent transforms each time.
                // The result keeps their enter and exit transitions, uses value as the z-index and
                // passes null as the size transform.
                return new ContentTransform(contentTransform.getTargetContentEnter(), ((ContentTransform) this.provider.invoke(animatedContentTransitionScope)).getInitialContentExit(), this.value, null);
        }
    }
}
