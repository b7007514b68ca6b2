/*
 * Kotlin one-argument callback that applies a fixed Density to Compose sheet, drawer, swipe and
 * font-variation helpers, with kind choosing which one. Kinds 0, 1 and 2 expect a Float and call
 * the BottomDrawerState, BottomSheetState and ModalBottomSheetState helpers. Kind 3 expects a
 * FontVariation.Setting. Any other kind expects a Float and calls SwipeToDismissBoxDefaults.
 */
package unnamed;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.SwipeToDismissBoxDefaults;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class SheetAnchorFunction implements Function1 {
    public final int kind;
    public final Density density;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Density density = this.density;
        switch (i) {
            case 0:
                Float it = (Float) obj;
                return BottomDrawerState.b(it, density);
            case 1:
                Float it2 = (Float) obj;
                return BottomSheetState.a(it2, density);
            case 2:
                Float it3 = (Float) obj;
                return ModalBottomSheetState.b(it3, density);
            case 3:
                // Here density is passed first and the setting second, the reverse of the order in
                // the Float cases.
                FontVariation.Setting it4 = (FontVariation.Setting) obj;
                return PlatformFontVariationSettings_androidKt.a(density, it4);
            default:
                Float it5 = (Float) obj;
                return SwipeToDismissBoxDefaults.a(it5, density);
        }
    }

    public SheetAnchorFunction(int i, Density density) {
        this.kind = i;
        this.density = density;
    }
}
