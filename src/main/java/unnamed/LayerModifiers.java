/*
 * Builds a layered drawing modifier. drawLayered clears the optional callbacks flagged in its bit
 * mask and null-checks the required ones. It then optionally adds a graphicsLayer from
 * onDrawContent and appends a DrawBackdropElement carrying every callback, the shared layerPaint
 * action, SrcOver blending, and whether DeviceUtils reports layer support.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LayerModifiers {
    /**
     * A single IndexedAction instance reused by every element this class creates.
     */
    public static final IndexedAction layerPaint = new IndexedAction(5);

    public static Modifier drawLayered(Modifier $this$drawLayered, LayerPainter painter, Function0 source, Function1 onDrawTop, Function1 onDrawToReference, Function1 onDrawContent, Function1 onGetLayer, int i) {
        // bits 8 and 0x10 of i mark omitted optional callbacks
        if ((i & 8) != 0) {
            onDrawToReference = null;
        }
        if ((i & 0x10) != 0) {
            onDrawContent = null;
        }
        int srcOver_0nO6VwU = BlendMode.Companion.getSrcOver_0nO6VwU();
        $this$drawLayered.getClass();
        painter.getClass();
        source.getClass();
        onDrawTop.getClass();
        boolean enabled = DeviceUtils.isLayerSupported();
        Modifier layerModifier = Modifier.Companion;
        // Without onDrawContent, the extra layer is skipped and Modifier.Companion, the empty
        // modifier, is chained instead.
        if (onDrawContent != null) {
            layerModifier = GraphicsLayerModifierKt.graphicsLayer(layerModifier, onDrawContent);
        }
        return $this$drawLayered
                .then(layerModifier)
                .then(
                        new DrawBackdropElement(
                                painter, source, onDrawTop, onDrawToReference, onDrawContent, layerPaint, onGetLayer, srcOver_0nO6VwU, enabled));
    }
}
