/*
 * Captures every argument of a tab composable so that one Function2 class can later render it. The
 * four constructors accept the same arguments in different orders and fix mode from 0 to 3. invoke
 * then passes the fields, in one fixed order, to the matching tab function from the material3 or
 * material package.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabLambda2 implements Function2 {
    public final Function2 text;
    public final Function0 onClick;
    public final Function2 icon;
    public final boolean selected;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    /**
     * flagsA and flagsB are forwarded untouched as the callee's own int arguments, ahead of the
     * composer's changed value.
     */
    public final int flagsA;
    public final long selectedColor;
    public final long unselectedColor;
    public final int flagsB;
    public final boolean enabled;
    public final int mode;

    /**
     * Mode 0, whose target is the material3 TabKt.f; modifier and enabled come before the content
     * lambdas here.
     */
    public TabLambda2(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text, Function2 icon, long selectedColor, long unselectedColor, MutableInteractionSource interactionSource, int flagsA, int flagsB) {
        super();
        this.mode = 0;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.icon = icon;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.interactionSource = interactionSource;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Mode 1 targets the material TabKt.i; in this order the interaction source comes before the
     * two colors.
     */
    public TabLambda2(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text, Function2 icon, MutableInteractionSource interactionSource, long selectedColor, long unselectedColor, int flagsA, int flagsB) {
        super();
        this.mode = 1;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.icon = icon;
        this.interactionSource = interactionSource;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Mode 2 targets the material3 TabKt.h; text and icon come before modifier and enabled.
     */
    public TabLambda2(boolean selected, Function0 onClick, Function2 text, Function2 icon, Modifier modifier, boolean enabled, long selectedColor, long unselectedColor, MutableInteractionSource interactionSource, int flagsA, int flagsB) {
        super();
        this.mode = 2;
        this.selected = selected;
        this.onClick = onClick;
        this.text = text;
        this.icon = icon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.interactionSource = interactionSource;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Mode 3 takes text and icon early and the interaction source before the colors, and is served
     * by the default branch.
     */
    public TabLambda2(boolean selected, Function0 onClick, Function2 text, Function2 icon, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, long selectedColor, long unselectedColor, int flagsA, int flagsB) {
        super();
        this.mode = 3;
        this.selected = selected;
        this.onClick = onClick;
        this.text = text;
        this.icon = icon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every branch passes the fields in the same order regardless of how they were received,
        // unboxing changed from an Integer.
        switch(this.mode) {
            case 0: {
                return TabKt.f(this.selected, this.onClick, this.modifier, this.enabled, this.text, this.icon, this.selectedColor, this.unselectedColor, this.interactionSource, this.flagsA, this.flagsB, ((Composer)composer), ((int)(((Integer)changed))));
            }
            case 1: {
                return androidx.compose.material.TabKt.i(this.selected, this.onClick, this.modifier, this.enabled, this.text, this.icon, this.selectedColor, this.unselectedColor, this.interactionSource, this.flagsA, this.flagsB, ((Composer)composer), ((int)(((Integer)changed))));
            }
            case 2: {
                return TabKt.h(this.selected, this.onClick, this.modifier, this.enabled, this.text, this.icon, this.selectedColor, this.unselectedColor, this.interactionSource, this.flagsA, this.flagsB, ((Composer)composer), ((int)(((Integer)changed))));
            }
            // Mode 3 and any other value call the material TabKt.h.
            default: {
                return androidx.compose.material.TabKt.h(this.selected, this.onClick, this.modifier, this.enabled, this.text, this.icon, this.selectedColor, this.unselectedColor, this.interactionSource, this.flagsA, this.flagsB, ((Composer)composer), ((int)(((Integer)changed))));
            }
        }
    }
}
