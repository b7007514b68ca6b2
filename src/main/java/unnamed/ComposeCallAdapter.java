/*
 * Captures every argument of one item-row call so that the call can be repeated later through the
 * two-argument invoke. kind selects the target: the first constructor sets 1, which calls
 * ItemRows.ScopedItemRow with a Function3 slot, and the second sets 0, which calls
 * ItemRows.ItemRow with a Function2 slot. invoke treats its first argument as the Composer,
 * ignores the second, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeCallAdapter implements Function2 {
    public final String title;

    public final boolean enabled;
    public final String contentDescription;
    public final Modifier modifier;
    /**
     * Typed as kotlin.Function so it can hold either slot shape; invoke casts it according to
     * kind, so a slot of the wrong shape would throw ClassCastException.
     */
    public final kotlin.Function slot;
    public final Function2 trailingIcon;
    public final float gap;
    /**
     * Only the constructors set this, to 0 or 1; the switch sends 0, and any other value, to
     * ItemRow.
     */
    public final int kind;
    public final float startPadding;
    public final float endPadding;
    /**
     * Both masks are passed on through updateChangedFlags on every replay; only changedFlags gets
     * bit 0 set.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final Function2 leadingIcon;
    public final String subtitle;
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;

    /**
     * The parameter order mirrors ScopedItemRow's, so invoke can forward the fields in the same
     * sequence.
     */
    public ComposeCallAdapter(String title, Modifier modifier, long colorA, long colorB, String subtitle,
                              long colorC, String contentDescription, long colorD, Function2 leadingIcon,
                              Function3 slot, boolean enabled, float startPadding, float endPadding,
                              float gap, Function2 trailingIcon, int changedFlags, int changedFlags1) {
        this.kind = 1;
        this.title = title;
        this.modifier = modifier;
        this.colorA = colorA;
        this.colorB = colorB;
        this.subtitle = subtitle;
        this.colorC = colorC;
        this.contentDescription = contentDescription;
        this.colorD = colorD;
        this.leadingIcon = leadingIcon;
        this.slot = slot;
        this.enabled = enabled;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.gap = gap;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * The parameter order mirrors ItemRow's; here slot is a Function2.
     */
    public ComposeCallAdapter(String title, long colorA, long colorB, long colorC, String subtitle,
                               long colorD, Function2 leadingIcon, Function2 trailingIcon,
                               float startPadding, float endPadding, float gap, Modifier modifier,
                               String contentDescription, boolean enabled, Function2 slot,
                               int changedFlags, int changedFlags1) {
        this.kind = 0;
        this.title = title;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.subtitle = subtitle;
        this.colorD = colorD;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.gap = gap;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.slot = slot;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 1:
                // Setting bit 0 of the first mask marks the replay as forced;
                // MetadataEntry.Content reads the same bit as the second argument to
                // shouldExecute.
                ItemRows.ScopedItemRow(title, modifier, colorA, colorB, subtitle,
                        colorC, contentDescription, colorD, leadingIcon,
                        (Function3) slot, enabled, startPadding, endPadding, gap,
                        trailingIcon, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags1));
                return kotlin.Unit.INSTANCE;
            case 0:
            default:
                ItemRows.ItemRow(title, colorA, colorB, colorC, subtitle,
                        colorD, leadingIcon, trailingIcon, startPadding,
                        endPadding, gap, modifier, contentDescription, enabled,
                        (Function2) slot, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
