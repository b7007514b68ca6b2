/*
 * Function object that Compose can call with a Composer and a changed-flags int. On each call it
 * runs LiveEditStateChecker.renderOption again with the items, index, value, style and callback
 * captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsComposableLambda implements Function2 {
    public final int variant;
    public final List items;
    public final int index;
    public final float value;
    public final BottomBarStyle style;
    public final Function1 callback;
    public final int changed;

    public ParamsComposableLambda(List list, int i, float f, BottomBarStyle bottomBarStyle, Function1 function1, int i2, int i3) {
        this.variant = i3;
        this.items = list;
        this.index = i;
        this.value = f;
        this.style = bottomBarStyle;
        this.callback = function1;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Sets the low bit of the stored flags before normalizing them through
                // updateChangedFlags, as Compose restart lambdas do. For example, changed = 6
                // becomes 7.
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LiveEditStateChecker.renderOption(this.items, this.index, this.value, this.style, this.callback, composer, i);
                return kotlin.Unit.INSTANCE;
            // This branch does the same thing as case 0, so the value of variant does not change
            // the output.
            default:
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LiveEditStateChecker.renderOption(this.items, this.index, this.value, this.style, this.callback, composer, i);
                return kotlin.Unit.INSTANCE;
        }
    }
}
