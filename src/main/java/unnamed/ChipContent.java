/*
 * Captures every argument of a selectable chip call so the call can be replayed later as a
 * Function2 that takes a Composer and an int. When invoked, it forwards the stored values plus
 * those two arguments to ChipKt.h when kind is 0 and to ChipKt.n otherwise, in the same order for
 * both. Nothing changes after construction.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContent implements Function2 {
    public final int kind;
    public final SelectableChipColors colors;
    public final SelectableChipElevation elevation;
    public final Function0 onClick;
    public final Function2 label;
    public final Modifier modifier;
    public final Shape shape;
    public final Function2 trailingIcon;
    public final boolean selected;
    public final boolean enabled;
    public final Function2 leadingIcon;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    /**
     * The three int flags pass unchanged into h or n as the int arguments that come before the
     * Composer.
     */
    public final int changedFlags;
    public final int changedFlagsHigh;
    public final int defaultFlags;

    /**
     * Parameters map by position: z to selected, function0 to onClick, function2 to label, z2 to
     * enabled, function22 to leadingIcon, function23 to trailingIcon, i, i2 and i3 to the three
     * flag fields, and the last int i4 to kind.
     */
    public ChipContent(boolean z, Function0 function0, Function2 function2, Modifier modifier, boolean z2, Function2 function22, Function2 function23, Shape shape, SelectableChipColors selectableChipColors, SelectableChipElevation selectableChipElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.selected = z;
        this.onClick = function0;
        this.label = function2;
        this.modifier = modifier;
        this.enabled = z2;
        this.leadingIcon = function22;
        this.colors = selectableChipColors;
        this.elevation = selectableChipElevation;
        this.shape = shape;
        this.trailingIcon = function23;
        this.border = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.changedFlags = i;
        this.changedFlagsHigh = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Only 0 selects h, and every other kind value, negatives included, falls to n.
        switch (this.kind) {
            case 0:
                // first must be a Composer and second an Integer, or the casts throw
                // ClassCastException.
                return ChipKt.h(this.selected, this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changedFlags, this.changedFlagsHigh, this.defaultFlags, (Composer) first, ((Integer) second).intValue());
            default:
                return ChipKt.n(this.selected, this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changedFlags, this.changedFlagsHigh, this.defaultFlags, (Composer) first, ((Integer) second).intValue());
        }
    }
}
