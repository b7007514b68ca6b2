/*
 * Stores the arguments of one InputComposables.TextInput call and replays that call with them when
 * invoked with a Composer and an int. Both switch branches are identical, so the variant value
 * makes no difference to what is drawn. The int argument is only cast to Number and otherwise
 * ignored. invoke always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableActionWrapper implements Function2 {
    public final int variant;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String placeholder;
    public final long color;
    public final float size;
    public final boolean enabled;
    public final int changed;

    /**
     * The variant is the last parameter, i2. i becomes the stored changed mask.
     */
    public ComposableActionWrapper(String str, Function1 function1, Modifier modifier, String str2, long color, float f, boolean z, int i, int i2) {
        this.variant = i2;
        this.value = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.placeholder = str2;
        this.color = color;
        this.size = f;
        this.enabled = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                // The stored mask gets its lowest bit set before updateChangedFlags converts it.
                // For example, a stored 6 becomes 7 on every replay, and a mask that is already
                // odd is unchanged.
                InputComposables.TextInput(this.value, this.onValueChange, this.modifier, this.placeholder, this.color, this.size, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                InputComposables.TextInput(this.value, this.onValueChange, this.modifier, this.placeholder, this.color, this.size, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
