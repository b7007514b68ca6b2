/*
 * Captures every argument of a Material3 chip call so that the call can be replayed later as a
 * Function2 of a Composer and an int. When invoked, it casts the first argument to Composer and
 * unboxes the second. It then passes both, after the stored values, to one of two ChipKt entry
 * points chosen by kind. The three change masks given at construction are forwarded exactly as
 * stored.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipBorder;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipComposable2 implements Function2 {
    /**
     * Selects the target: 0 calls ChipKt.O and any other value calls ChipKt.K. Both targets take
     * the same argument list.
     */
    public final int kind;
    public final Function0 onClick;
    public final Function2 leadingIcon;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 trailingIcon;
    public final Function2 trailingContent;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final ChipBorder border;
    public final MutableInteractionSource interactionSource;
    /**
     * changed, changed1 and changed2 are the change bit masks from construction. They stay fixed
     * for the life of this object, unlike the int that arrives with each invoke.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public ChipComposable2(Function0 onClick, Function2 leadingIcon, Modifier modifier, boolean enabled,
                           Function2 trailingIcon, Function2 trailingContent, Shape shape, ChipColors colors,
                           ChipElevation elevation, ChipBorder border, MutableInteractionSource interactionSource,
                           int changed, int changed1, int changed2, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.leadingIcon = leadingIcon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.trailingIcon = trailingIcon;
        this.trailingContent = trailingContent;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer;
        switch (kind) {
            case 0: {
                composer = (Composer) first;
                // The second argument must be a boxed Integer, or the cast throws. Its value is
                // passed as the last parameter, after the composer and the stored masks.
                int intValue = ((Integer) second).intValue();
                return ChipKt.O(onClick, leadingIcon, modifier, enabled, trailingIcon, trailingContent, shape, colors, elevation, border, interactionSource, changed, changed1, changed2, composer, intValue);
            }
            default: {
                composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                return ChipKt.K(onClick, leadingIcon, modifier, enabled, trailingIcon, trailingContent, shape, colors, elevation, border, interactionSource, changed, changed1, changed2, composer, intValue);
            }
        }
    }
}
