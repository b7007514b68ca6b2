/*
 * Builds a Modifier chain from optional provider lambdas for one styled element. Bits in flags
 * override arguments: bit 16 replaces iconScaleProvider with the shared defaultFunction0, bit 32
 * drops iconAlphaProvider, and bit 64 drops iconTranslationProvider. A null provider contributes
 * Modifier.Companion, which adds nothing to the chain. One ShapeProvider wrapping
 * playbackStateProvider is shared by the shadow, scale, offset and styled elements.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class GraphicsModifiers {
    public static final ProviderSupplier defaultFunction0 = new ProviderSupplier(21);
    public static final IndexedAction defaultFunction1 = new IndexedAction(6);

    public static Modifier chainModifiers(Modifier modifier, BottomBarStyle style, Function0 playbackStateProvider, Function1 labelProvider, Function0 iconOffsetProvider, Function0 iconScaleProvider, Function0 iconAlphaProvider, Function1 iconTranslationProvider, Function1 iconColorProvider, int flags) {
        Function0 function0 = defaultFunction0;
        if ((flags & 16) != 0) {
            iconScaleProvider = function0;
        }
        Function0 function02 = iconAlphaProvider;
        if ((flags & 32) != 0) {
            function02 = null;
        }
        Function1 function1 = iconTranslationProvider;
        if ((flags & 64) != 0) {
            function1 = null;
        }
        // These calls throw NullPointerException for a null modifier, style, playbackStateProvider
        // or labelProvider; the other providers may be null.
        modifier.getClass();
        style.getClass();
        playbackStateProvider.getClass();
        labelProvider.getClass();
        ShapeProvider shapeProvider = new ShapeProvider(playbackStateProvider);
        // The order is fixed: graphics layer, inner shadow, scale, offset, then the styled layer
        // last. For example, flags 48 keep the default scale and omit the shadow.
        return modifier.then(function1 != null ? GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, function1) : Modifier.Companion).then(function02 != null ? new InnerShadowElement(shapeProvider, function02) : Modifier.Companion).then(iconScaleProvider != null ? new ScaleProviderElement(shapeProvider, iconScaleProvider) : Modifier.Companion).then(iconOffsetProvider != null ? new OffsetProviderElement(shapeProvider, iconOffsetProvider) : Modifier.Companion).then(new StyledLayerElement(style, shapeProvider, labelProvider, function1, defaultFunction1, iconColorProvider));
    }
}
