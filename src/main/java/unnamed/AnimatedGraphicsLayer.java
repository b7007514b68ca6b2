/*
 * Implements a graphics-layer block as a Kotlin function object: each time it is invoked with a
 * GraphicsLayerScope, it reads the current values of two Animatables and writes them as the
 * layer's alpha and vertical translation. Both branches of the kind switch do the same work, so
 * the value of kind does not change the result.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class AnimatedGraphicsLayer implements Function1 {
    public final int kind;
    public final Animatable alphaAnim;
    public final Animatable offsetAnim;

    public AnimatedGraphicsLayer(Animatable alphaAnim, Animatable offsetAnim, int kind) {
        this.kind = kind;
        this.alphaAnim = alphaAnim;
        this.offsetAnim = offsetAnim;
    }

    @Override
    public Object invoke(Object graphicsLayerScope) {
        GraphicsLayerScope scope = (GraphicsLayerScope) graphicsLayerScope;
        switch (kind) {
            case 0: {
                // Each value is unboxed through Number, so both Animatables must hold a numeric
                // value such as Float; any other type throws ClassCastException.
                scope.setAlpha(((Number) alphaAnim.getValue()).floatValue());
                scope.setTranslationY(((Number) offsetAnim.getValue()).floatValue());
                return kotlin.Unit.INSTANCE;
            }
            default: {
                scope.setAlpha(((Number) alphaAnim.getValue()).floatValue());
                scope.setTranslationY(((Number) offsetAnim.getValue()).floatValue());
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
