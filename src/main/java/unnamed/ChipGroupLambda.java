/*
 * Re-runs AudioTitleBar.g with the list, layout mode, callback and modifier captured at
 * construction, taking the Composer as the first argument. The second argument is not read. Both
 * modes make the same call and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipGroupLambda implements Function2 {
    public final int switching_field;
    public final List items;
    public final LayoutMode layoutMode;
    public final Function1 callback;
    public final Modifier modifier;
    public final int changed;

    public ChipGroupLambda(List list, LayoutMode layoutMode, Function1 function1, Modifier modifier, int i, int i2) {
        this.switching_field = i2;
        this.items = list;
        this.layoutMode = layoutMode;
        this.callback = function1;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                // Bit 0 is set on the captured changed flags, and updateChangedFlags then converts
                // the result before it is handed to the composable call.
                int i = this.changed | 1;
                AudioTitleBar.g(this.items, this.layoutMode, this.callback, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i));
                return kotlin.Unit.INSTANCE;
            default:
                int i2 = this.changed | 1;
                AudioTitleBar.g(this.items, this.layoutMode, this.callback, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
