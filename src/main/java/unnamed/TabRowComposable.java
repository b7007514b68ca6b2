/*
 * Captures a tab row's arguments so that one Function2 can replay the call later with a Composer
 * and an int. kind picks one of three TabRowKt targets. Every branch passes the same fields in the
 * same order and differs only in the target, and the Composer and int come from invoke's two
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowComposable implements Function2 {
    /**
     * 0 and 1 select their own targets, and any other value falls to the default target.
     */
    public final int kind;
    public final Modifier modifier;
    public final int flags;
    public final int changedFlags;
    public final float elevation;
    public final Function3 tabContent;
    public final Function2 indicator;
    public final ScrollState scrollState;
    /**
     * Colors are kept as raw long values and passed through without conversion.
     */
    public final long contentColor;
    public final int tabIndex;
    public final Function2 divider;
    public final long containerColor;

    /**
     * Always builds kind 0. Its parameters come in a different order from the call in invoke
     * (tabContent second, scrollState after the lambdas), so each one is assigned to its field by
     * name.
     */
    public TabRowComposable(int i, Function3 function3, Modifier modifier, long j, long j2, float f, Function2 function2, Function2 function22, ScrollState scrollState, int i2, int i3) {
        this.kind = 0;
        this.tabIndex = i;
        this.tabContent = function3;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.indicator = function2;
        this.divider = function22;
        this.scrollState = scrollState;
        this.flags = i2;
        this.changedFlags = i3;
    }

    /**
     * Takes kind explicitly, and its parameter order matches the argument order used in invoke.
     */
    public TabRowComposable(int tabIndex, Modifier modifier, ScrollState scrollState, long containerColor, long contentColor, float elevation, Function3 tabContent, Function2 indicator, Function2 divider, int flags, int changedFlags, int kind) {
        this.kind = kind;
        this.tabIndex = tabIndex;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.tabContent = tabContent;
        this.indicator = indicator;
        this.divider = divider;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // flags and changedFlags are forwarded untouched, ahead of the composer and its
                // int.
                return TabRowKt.w(this.tabIndex, this.modifier, this.scrollState, this.containerColor, this.contentColor, this.elevation, this.tabContent, this.indicator, this.divider, this.flags, this.changedFlags, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return TabRowKt.D(this.tabIndex, this.modifier, this.scrollState, this.containerColor, this.contentColor, this.elevation, this.tabContent, this.indicator, this.divider, this.flags, this.changedFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return TabRowKt.y(this.tabIndex, this.modifier, this.scrollState, this.containerColor, this.contentColor, this.elevation, this.tabContent, this.indicator, this.divider, this.flags, this.changedFlags, composer, intValue);
            }
        }
    }
}
