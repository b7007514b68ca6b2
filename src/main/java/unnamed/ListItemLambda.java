/*
 * Function2 wrapper that captures every argument of a list-item composable call and replays it
 * later with a Composer and an Integer of flags. The two constructors set kind to 0 or 1. invoke
 * forwards all twenty stored values, followed by the composer and flags, to ListItemKt.b for kind
 * 0 or to ListItemKt.F for kind 1. Both branches pass the arguments in the same order, so the
 * kinds differ only in which static receives them. All fields are final, so one instance always
 * replays the same arguments, and only the composer and flags change between calls.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemElevation;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemLambda implements Function2 {
    /**
     * These three ints are never read here; invoke passes them unchanged, in this order, right
     * after trailingContent.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int changedBits2;
    public final ListItemColors colors;
    public final String contentDescription;
    public final PaddingValues contentPadding;
    public final ListItemElevation elevation;
    public final boolean enabled;
    public final Function2 headlineContent;
    public final MutableInteractionSource interactionSource;
    /**
     * Set only by the constructors, to 0 or 1, and used by invoke to pick the target static.
     */
    public final int kind;
    public final Function2 leadingContent;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function2 overlineContent;
    public final boolean selected;
    public final ListItemShapes shapes;
    public final Function2 supportingContent;
    public final Function2 trailingContent;
    public final Alignment.Vertical verticalAlignment;

    /**
     * Kind 0 form: shapes is the third parameter, right after onClick.
     */
    public ListItemLambda(boolean z, Function0 function0, ListItemShapes listItemShapes, Modifier modifier, boolean z2, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Alignment.Vertical vertical, Function0 function02, String str, ListItemColors listItemColors, ListItemElevation listItemElevation, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function2 function25, int i, int i2, int i3) {
        this.kind = 0;
        this.enabled = z;
        this.onClick = function0;
        this.shapes = listItemShapes;
        this.modifier = modifier;
        this.selected = z2;
        this.headlineContent = function2;
        this.overlineContent = function22;
        this.supportingContent = function23;
        this.leadingContent = function24;
        this.verticalAlignment = vertical;
        this.onLongClick = function02;
        this.contentDescription = str;
        this.colors = listItemColors;
        this.elevation = listItemElevation;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.trailingContent = function25;
        this.changedBits = i;
        this.changedBits1 = i2;
        this.changedBits2 = i3;
    }

    /**
     * Kind 1 form: shapes moves to after contentDescription, but it is stored in the same field,
     * so invoke still sends it third. Callers must match this order exactly. The four Function2
     * slots after selected share one type, so swapping them would still compile.
     */
    public ListItemLambda(boolean z, Function0 function0, Modifier modifier, boolean z2, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Alignment.Vertical vertical, Function0 function02, String str, ListItemShapes listItemShapes, ListItemColors listItemColors, ListItemElevation listItemElevation, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function2 function25, int i, int i2, int i3) {
        this.kind = 1;
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.selected = z2;
        this.headlineContent = function2;
        this.overlineContent = function22;
        this.supportingContent = function23;
        this.leadingContent = function24;
        this.verticalAlignment = vertical;
        this.onLongClick = function02;
        this.contentDescription = str;
        this.shapes = listItemShapes;
        this.colors = listItemColors;
        this.elevation = listItemElevation;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.trailingContent = function25;
        this.changedBits = i;
        this.changedBits1 = i2;
        this.changedBits2 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // p1 must be a Composer and p2 a non-null Integer; otherwise the cast or the unboxing
        // throws before either branch runs.
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                // The argument order must match ListItemKt.b's parameter list exactly, because the
                // stored Function2 fields give no type protection against each other.
                return ListItemKt.b(this.enabled, this.onClick, this.shapes, this.modifier, this.selected, this.headlineContent, this.overlineContent, this.supportingContent, this.leadingContent, this.verticalAlignment, this.onLongClick, this.contentDescription, this.colors, this.elevation, this.contentPadding, this.interactionSource, this.trailingContent, this.changedBits, this.changedBits1, this.changedBits2, composer, intValue);
            // The constructors only set 0 or 1, so this branch serves kind 1.
            default:
                return ListItemKt.F(this.enabled, this.onClick, this.shapes, this.modifier, this.selected, this.headlineContent, this.overlineContent, this.supportingContent, this.leadingContent, this.verticalAlignment, this.onLongClick, this.contentDescription, this.colors, this.elevation, this.contentPadding, this.interactionSource, this.trailingContent, this.changedBits, this.changedBits1, this.changedBits2, composer, intValue);
        }
    }
}
