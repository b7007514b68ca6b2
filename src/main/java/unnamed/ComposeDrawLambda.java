/*
 * Packs two blur callbacks into one Function1, chosen by variant: 0 applies the layer blur to a
 * GraphicsLayerScope, and any other value draws the blur overlay into a ContentDrawScope. In both
 * cases the blur state and the three providers are handed to BlurEffectsKt without being invoked
 * here.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeDrawLambda implements Function1 {
    public final int variant;
    public final BlurState blurState;
    public final Function0 radiusProvider;
    public final Function0 alphaProvider;
    public final Function0 colorProvider;

    public ComposeDrawLambda(BlurState blurState, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.variant = i;
        this.blurState = blurState;
        this.radiusProvider = function0;
        this.alphaProvider = function02;
        this.colorProvider = function03;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the scope type that the variant expects, so passing the other
        // kind of scope throws ClassCastException.
        switch (this.variant) {
            case 0:
                return BlurEffectsKt.applyLayerBlur(this.blurState, this.radiusProvider, this.alphaProvider, this.colorProvider, (GraphicsLayerScope) obj);
            default:
                return BlurEffectsKt.drawBlurOverlay(this.blurState, this.radiusProvider, this.alphaProvider, this.colorProvider, (ContentDrawScope) obj);
        }
    }
}
