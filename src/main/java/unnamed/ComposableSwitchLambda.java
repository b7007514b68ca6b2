/*
 * Restart lambda for the liquid segmented bottom-bar control. The constructor records all the
 * control's arguments together with four flag masks and a kind. invoke re-issues the call to
 * BottomBarLiquidSegmentedControlKt.liquidSegmentedControl with the Composer it is given. In every
 * branch, the first three masks are run through updateChangedFlags and the fourth goes through
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchLambda implements Function2 {
    /**
     * Picks a switch branch in invoke. Kinds 0 and 1 and every other value make the same call with
     * the same arguments, so kind does not change what is drawn.
     */
    public final int kind;
    /**
     * items and selectedIndex are handed on as they are. No bounds check on the index happens
     * here.
     */
    public final List items;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final boolean enabled;
    public final Dp elevation;
    public final float minHeight;
    public final float maxHeight;
    public final long tint;
    public final float startOffset;
    public final float endOffset;
    public final boolean expanded;
    public final boolean checked;
    public final boolean visible;
    public final boolean active;
    public final BottomBarStyle shape;
    public final boolean dismissible;
    public final Color contentColor;
    public final Color labelColor;
    public final Color borderColor;
    public final Color indicatorColor;
    public final Function0 onClick;
    public final Function1 onDismiss;
    /**
     * Main changed mask. It is the only mask that gets the force bit (| 1) before
     * updateChangedFlags on a restart.
     */
    public final int flagsA;
    /**
     * Second and third changed masks. They pass through updateChangedFlags without the force bit.
     */
    public final int flagsB;
    public final int flagsC;
    /**
     * Fourth mask. It is forwarded exactly as captured, without updateChangedFlags.
     */
    public final int flagsD;

    /**
     * kind is the last parameter but is stored first. The other parameters map one-to-one onto
     * fields of the same names. The four int masks come right before kind.
     */
    public ComposableSwitchLambda(List items, int selectedIndex, Function1 onSelect, Modifier modifier, boolean enabled, Dp elevation, float minHeight, float maxHeight, long tint, float startOffset, float endOffset, boolean expanded, boolean checked, boolean visible, boolean active, BottomBarStyle shape, boolean dismissible, Color contentColor, Color labelColor, Color borderColor, Color indicatorColor, Function0 onClick, Function1 onDismiss, int flagsA, int flagsB, int flagsC, int flagsD, int kind) {
        this.kind = kind;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.enabled = enabled;
        this.elevation = elevation;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.tint = tint;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.expanded = expanded;
        this.checked = checked;
        this.visible = visible;
        this.active = active;
        this.shape = shape;
        this.dismissible = dismissible;
        this.contentColor = contentColor;
        this.labelColor = labelColor;
        this.borderColor = borderColor;
        this.indicatorColor = indicatorColor;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Each branch computes its masks fresh from the stored fields. Repeated invocations
        // therefore pass identical masks and never build on an earlier call's result.
        switch(this.kind) {
            case 0: {
                kotlin.Unit unitValue0 = kotlin.Unit.INSTANCE;
                ((Integer)changed).getClass();
                // Example: if flagsA is 0, the mask passed on is updateChangedFlags(1). If flagsA
                // is 6, it is updateChangedFlags(7).
                int flags0 = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.flagsC);
                // All twenty-three captured values go back in their original order, followed by
                // the Composer and the four masks. If the callee's signature changes, this call
                // must change with it.
                BottomBarLiquidSegmentedControlKt.liquidSegmentedControl(this.items, this.selectedIndex, this.onSelect, this.modifier, this.enabled, this.elevation, this.minHeight, this.maxHeight, this.tint, this.startOffset, this.endOffset, this.expanded, this.checked, this.visible, this.active, this.shape, this.dismissible, this.contentColor, this.labelColor, this.borderColor, this.indicatorColor, this.onClick, this.onDismiss, ((Composer)composer), flags0, flags1, flags2, this.flagsD);
                return unitValue0;
            }
            // Same sequence as kind 0. Keep the three branches in step if any of them is edited.
            case 1: {
                kotlin.Unit unitValue1 = kotlin.Unit.INSTANCE;
                ((Integer)changed).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.flagsC);
                BottomBarLiquidSegmentedControlKt.liquidSegmentedControl(this.items, this.selectedIndex, this.onSelect, this.modifier, this.enabled, this.elevation, this.minHeight, this.maxHeight, this.tint, this.startOffset, this.endOffset, this.expanded, this.checked, this.visible, this.active, this.shape, this.dismissible, this.contentColor, this.labelColor, this.borderColor, this.indicatorColor, this.onClick, this.onDismiss, ((Composer)composer), flags3, flags4, flags5, this.flagsD);
                return unitValue1;
            }
            // Any kind other than 0 or 1 ends up here, including negative values.
            default: {
                kotlin.Unit unitValue2 = kotlin.Unit.INSTANCE;
                ((Integer)changed).getClass();
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
                int flags8 = RecomposeScopeImplKt.updateChangedFlags(this.flagsC);
                BottomBarLiquidSegmentedControlKt.liquidSegmentedControl(this.items, this.selectedIndex, this.onSelect, this.modifier, this.enabled, this.elevation, this.minHeight, this.maxHeight, this.tint, this.startOffset, this.endOffset, this.expanded, this.checked, this.visible, this.active, this.shape, this.dismissible, this.contentColor, this.labelColor, this.borderColor, this.indicatorColor, this.onClick, this.onDismiss, ((Composer)composer), flags6, flags7, flags8, this.flagsD);
                return unitValue2;
            }
        }
    }
}
