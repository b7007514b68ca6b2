/*
 * Holds every argument of a selectable chip's content so a composition can later call it as a
 * two-argument function of composer and changed flags. The eleven captured values are set once in
 * the constructor. They are passed unchanged and in the same order to ChipKt.s when kind is 0, or
 * to ChipKt.Q otherwise. Only the composer and the unboxed Integer come from the caller.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class ChipContentLambda2 implements Function2 {
    public final SelectableChipColors colors;
    public final boolean enabled;
    public final boolean selected;
    public final Function2 icon;
    public final TextStyle textStyle;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 label;
    public final float spacing;
    public final Arrangement.Horizontal arrangement;
    public final PaddingValues padding;
    /**
     * Selects the target: 0 means ChipKt.s, and every other value means ChipKt.Q.
     */
    public final int kind;

    public ChipContentLambda2(SelectableChipColors colors, boolean enabled, boolean selected, Function2 icon, TextStyle textStyle, Function2 leadingIcon, Function2 trailingIcon, Function2 label, float spacing, Arrangement.Horizontal arrangement, PaddingValues padding, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.enabled = enabled;
        this.selected = selected;
        this.icon = icon;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The second argument must be a boxed Integer; a null or another type throws here,
                // before any chip call is made.
                int intValue = ((Integer) changedArg).intValue();
                return ChipKt.s(this.colors, this.enabled, this.selected, this.icon, this.textStyle, this.leadingIcon, this.trailingIcon, this.label, this.spacing, this.arrangement, this.padding, composer, intValue);
            default:
                Composer otherComposer = (Composer) composerArg;
                int otherChanged = ((Integer) changedArg).intValue();
                return ChipKt.Q(this.colors, this.enabled, this.selected, this.icon, this.textStyle, this.leadingIcon, this.trailingIcon, this.label, this.spacing, this.arrangement, this.padding, otherComposer, otherChanged);
        }
    }
}
