/*
 * Captures every argument of one composable call and replays it when invoked with a Composer and a
 * changed mask, so the call can be rerun later with the same inputs. The kind field picks the
 * target: a chip (0), two menu item variants (1 and 2), a profile list (3), and single-choice (4)
 * or multi-choice (5) segmented buttons. Each constructor sets kind and stores its arguments in
 * shared Object slots whose meaning depends on kind. invoke casts each slot back to the type that
 * constructor stored, so a kind that does not match the stored types raises ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ChipKt;
import androidx.compose.material.SelectableChipColors;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuItemShapes;
import androidx.compose.material3.MenuKt;
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSlotLambda5 implements Function2 {
    /**
     * Selects the branch in invoke; only the first constructor takes it as an argument, and the
     * others fix it at 0, 3, 4 or 5.
     */
    public final int kind;
    /**
     * Generic slot: a Function0 for kinds 0, 1, 3 and 4, a Function1 for kind 2, and the
     * multi-choice row scope for kind 5.
     */
    public final Object content;
    public final Object colors;
    public final kotlin.Function end;
    public final boolean enabled;
    public final kotlin.Function extra;
    /**
     * A Function2 for kinds 0 to 2, a ProfileContentChrome for kind 3, and SegmentedButtonColors
     * for kinds 4 and 5.
     */
    public final Object slot;
    public final boolean selected;
    public final Object shape;
    /**
     * The three int masks are handed through as the last int arguments of each target; only kind 3
     * adjusts them first.
     */
    public final int flagsA;
    public final int flagsB;
    /**
     * Holds a Function3 for kinds 0 and 3 and PaddingValues for the others.
     */
    public final Object color1;
    public final int flagsC;
    /**
     * Holds chip colors for kind 0, menu item colors for kinds 1 and 2, a Function0 for kind 3,
     * the single-choice row scope for kind 4 and a Function1 for kind 5.
     */
    public final Object parcelableComposer;
    public final Object modifier;
    public final Object interactionSource;

    /**
     * Used for kinds 1 and 2: content must be a Function0 when kind is 1 and a Function1 when kind
     * is 2, matching the casts in invoke, since other kinds expect different slot types.
     */
    public ComposeSlotLambda5(boolean enabled, kotlin.Function content, Function2 end, MenuItemShapes shapes, Modifier modifier, Function2 extra, Function2 slot, Function2 colors, boolean selected, MenuItemColors itemColors, PaddingValues contentPadding, MutableInteractionSource interactionSource, int flagsA, int flagsB, int flagsC, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
        this.end = end;
        this.shape = shapes;
        this.modifier = modifier;
        this.extra = extra;
        this.slot = slot;
        this.colors = colors;
        this.selected = selected;
        this.parcelableComposer = itemColors;
        this.color1 = contentPadding;
        this.interactionSource = interactionSource;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    /**
     * composerValue must be a Composer and changedValue an Integer; every branch except kind 3
     * returns whatever its target returns.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            // Chip call: here colors carries the border stroke and color1 a Function3.
            case 0:
                return ChipKt.d(this.enabled, (Function0) this.content, (Modifier) this.modifier, this.selected, (MutableInteractionSource) this.interactionSource, (Shape) this.shape, (BorderStroke) this.colors, (SelectableChipColors) this.parcelableComposer, (Function2) this.end, (Function2) this.extra, (Function2) this.slot, (Function3) this.color1, this.flagsA, this.flagsB, this.flagsC, (Composer) composerValue, (Integer) changedValue);
            case 1:
                return MenuKt.g(this.enabled, (Function0) this.content, (Function2) this.end, (MenuItemShapes) this.shape, (Modifier) this.modifier, (Function2) this.extra, (Function2) this.slot, (Function2) this.colors, this.selected, (MenuItemColors) this.parcelableComposer, (PaddingValues) this.color1, (MutableInteractionSource) this.interactionSource, this.flagsA, this.flagsB, this.flagsC, (Composer) composerValue, (Integer) changedValue);
            case 2:
                return MenuKt.z(this.enabled, (Function1) this.content, (Function2) this.end, (MenuItemShapes) this.shape, (Modifier) this.modifier, (Function2) this.extra, (Function2) this.slot, (Function2) this.colors, this.selected, (MenuItemColors) this.parcelableComposer, (PaddingValues) this.color1, (MutableInteractionSource) this.interactionSource, this.flagsA, this.flagsB, this.flagsC, (Composer) composerValue, (Integer) changedValue);
            // Profile list: changedValue is only null-checked, because the changed masks come from
            // the captured flags. flagsA gets its lowest bit set before it and flagsB pass through
            // updateChangedFlags, while flagsC goes through unchanged, and Unit is returned
            // explicitly instead of a target result.
            case 3:
                ((Integer) changedValue).getClass();
                ListSpec.ProfileList((List) this.modifier, (Function0) this.content, this.enabled, (Function0) this.interactionSource, (Function3) this.color1, (Function0) this.shape, (Function0) this.colors, (Function0) this.parcelableComposer, (Function0) this.end, (Function0) this.extra, (ProfileContentChrome) this.slot, this.selected, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB), this.flagsC);
                return kotlin.Unit.INSTANCE;
            // Single-choice segmented button: the row scope comes from parcelableComposer, not
            // content.
            case 4:
                return SegmentedButtonKt.a((SingleChoiceSegmentedButtonRowScope) this.parcelableComposer, this.enabled, (Function0) this.content, (Shape) this.shape, (Modifier) this.modifier, this.selected, (SegmentedButtonColors) this.slot, (BorderStroke) this.colors, (PaddingValues) this.color1, (MutableInteractionSource) this.interactionSource, (Function2) this.end, (Function2) this.extra, this.flagsA, this.flagsB, this.flagsC, (Composer) composerValue, (Integer) changedValue);
            // Reached by kind 5 and by any kind outside 0 to 4: content is cast to the
            // multi-choice row scope and parcelableComposer to a Function1.
            default:
                MultiChoiceSegmentedButtonRowScope multiChoiceSegmentedButtonRowScope = (MultiChoiceSegmentedButtonRowScope) this.content;
                boolean isEnabled = this.enabled;
                Function1 function1 = (Function1) this.parcelableComposer;
                Shape shape2 = (Shape) this.shape;
                Modifier modifier3 = (Modifier) this.modifier;
                boolean isSelected = this.selected;
                SegmentedButtonColors segmentedButtonColors = (SegmentedButtonColors) this.slot;
                BorderStroke borderStroke = (BorderStroke) this.colors;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                int firstFlags = this.flagsA;
                int secondFlags = this.flagsB;
                return SegmentedButtonKt.m(multiChoiceSegmentedButtonRowScope, isEnabled, function1, shape2, modifier3, isSelected, segmentedButtonColors, borderStroke, (PaddingValues) this.color1, (MutableInteractionSource) this.interactionSource, (Function2) this.end, (Function2) this.extra, firstFlags, secondFlags, this.flagsC, composer, changed);
        }
    }

    /**
     * Fixes kind 4; the row scope goes into parcelableComposer and the colors into slot, which is
     * where case 4 reads them.
     */
    public ComposeSlotLambda5(SingleChoiceSegmentedButtonRowScope singleChoiceSegmentedButtonRowScope, boolean enabled, Function0 content, Shape shape2, Modifier modifier3, boolean selected, SegmentedButtonColors segmentedButtonColors, BorderStroke borderStroke, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function2 end, Function2 extra, int flagsA, int flagsB, int flagsC) {
        this.kind = 4;
        this.parcelableComposer = singleChoiceSegmentedButtonRowScope;
        this.enabled = enabled;
        this.content = content;
        this.shape = shape2;
        this.modifier = modifier3;
        this.selected = selected;
        this.slot = segmentedButtonColors;
        this.colors = borderStroke;
        this.color1 = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.end = end;
        this.extra = extra;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    /**
     * Fixes kind 5; compared with the kind 4 constructor, the row scope and the Function1 trade
     * places between content and parcelableComposer.
     */
    public ComposeSlotLambda5(MultiChoiceSegmentedButtonRowScope multiChoiceSegmentedButtonRowScope, boolean enabled, Function1 function1, Shape shape2, Modifier modifier3, boolean selected, SegmentedButtonColors segmentedButtonColors, BorderStroke borderStroke, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function2 end, Function2 extra, int flagsA, int flagsB, int flagsC) {
        this.kind = 5;
        this.content = multiChoiceSegmentedButtonRowScope;
        this.enabled = enabled;
        this.parcelableComposer = function1;
        this.shape = shape2;
        this.modifier = modifier3;
        this.selected = selected;
        this.slot = segmentedButtonColors;
        this.colors = borderStroke;
        this.color1 = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.end = end;
        this.extra = extra;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    /**
     * Fixes kind 3; the list sits in modifier and the ProfileContentChrome in slot, and most
     * remaining slots hold Function0 actions.
     */
    public ComposeSlotLambda5(List list, Function0 contentAction, boolean enabled, Function0 sourceAction, Function3 function3, Function0 shapeAction, Function0 colorsAction, Function0 composerAction, Function0 endAction, Function0 extraAction, ProfileContentChrome profileContentChrome, boolean selected, int flagsA, int flagsB, int flagsC) {
        this.kind = 3;
        this.modifier = list;
        this.content = contentAction;
        this.enabled = enabled;
        this.interactionSource = sourceAction;
        this.color1 = function3;
        this.shape = shapeAction;
        this.colors = colorsAction;
        this.parcelableComposer = composerAction;
        this.end = endAction;
        this.extra = extraAction;
        this.slot = profileContentChrome;
        this.selected = selected;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    /**
     * Fixes kind 0; the border stroke is stored in colors and the chip colors in
     * parcelableComposer.
     */
    public ComposeSlotLambda5(boolean enabled, Function0 content, Modifier modifier2, boolean selected, MutableInteractionSource mutableInteractionSource, Shape shape2, BorderStroke borderStroke, SelectableChipColors chipColors, Function2 end, Function2 extra, Function2 slot, Function3 function3, int flagsA, int flagsB, int flagsC) {
        this.kind = 0;
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier2;
        this.selected = selected;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape2;
        this.colors = borderStroke;
        this.parcelableComposer = chipColors;
        this.end = end;
        this.extra = extra;
        this.slot = slot;
        this.color1 = function3;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }
}
