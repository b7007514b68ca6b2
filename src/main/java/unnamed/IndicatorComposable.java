/*
 * Holds the arguments for one of three Material indicator calls and replays them as a composable
 * function of a Composer and changed bits. Kind chooses the call: 0 goes to DividerKt.a, 1 to the
 * material ProgressIndicatorKt.d, and any other value to the material3 ProgressIndicatorKt.v.
 * Every branch receives value, modifier, color, width and both flag fields in the same order.
 */
package unnamed;

import androidx.compose.material.DividerKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class IndicatorComposable implements Function2 {
    public final int kind;
    /**
     * Held as a long, the packed form that Compose uses for colors.
     */
    public final long color;
    public final float value;
    public final float width;
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;

    /**
     * Fixes kind to 0. The other constructor takes value first and kind last, so the two
     * constructors differ in argument order.
     */
    public IndicatorComposable(Modifier modifier, long color, float value, float width, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.color = color;
        this.value = value;
        this.width = width;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public IndicatorComposable(float value, Modifier modifier, long color, float width, int changedFlags, int defaultFlags, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.color = color;
        this.value = value;
        this.width = width;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                final Composer composer = (Composer) obj;
                // obj2 carries the caller's changed bits and is passed on as the last argument.
                final int intValue = (Integer) obj2;
                return DividerKt.a(this.value, this.modifier, this.color, this.width, this.changedFlags, this.defaultFlags, composer, intValue);
            case 1:
                final Composer composer2 = (Composer) obj;
                final int intValue2 = (Integer) obj2;
                return ProgressIndicatorKt.d(this.value, this.modifier, this.color, this.width, this.changedFlags, this.defaultFlags, composer2, intValue2);
            default:
                final Composer composer3 = (Composer) obj;
                final int intValue3 = (Integer) obj2;
                return androidx.compose.material3.ProgressIndicatorKt.v(this.value, this.modifier, this.color, this.width, this.changedFlags, this.defaultFlags, composer3, intValue3);
        }
    }
}
