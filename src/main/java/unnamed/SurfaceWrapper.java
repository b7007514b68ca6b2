/*
 * One Function2 class serving two surface composables. invoke takes a Composer and an int flag and
 * calls either the material3 SurfaceKt.c or the material SurfaceKt.g, passing the stored values
 * and those two arguments unchanged. Each constructor fixes the variant and fills the same eleven
 * fields. The constructors take the values in different orders, but both invoke branches pass the
 * fields in one order, so a caller must use the constructor that matches its variant.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceWrapper implements Function2 {
    public final Modifier $modifier;
    public final MutableInteractionSource $interactionSource;
    public final Shape $shape;
    public final long $color;
    public final float $shadowElevation;
    public final BorderStroke $border;
    public final boolean $enabled;
    public final boolean $selected;
    public final Function0 $onClick;
    public final float $tonalElevation;
    public final Function2 $content;
    // 0: material3 surface, 1: material surface
    public final int variant;

    /**
     * Variant 0: arguments arrive in the same order invoke passes them on.
     */
    public SurfaceWrapper(Modifier modifier, MutableInteractionSource mutableInteractionSource, Shape shape, long j, float f, BorderStroke borderStroke, boolean z, boolean z2, Function0 function0, float f2, Function2 function2) {
        this.variant = 0;
        this.$modifier = modifier;
        this.$interactionSource = mutableInteractionSource;
        this.$shape = shape;
        this.$color = j;
        this.$shadowElevation = f;
        this.$border = borderStroke;
        this.$enabled = z;
        this.$selected = z2;
        this.$onClick = function0;
        this.$tonalElevation = f2;
        this.$content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 takes the default branch, which is how the second constructor's
        // value 1 reaches material SurfaceKt.g.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return SurfaceKt.c(this.$modifier, this.$interactionSource, this.$shape, this.$color, this.$shadowElevation, this.$border, this.$enabled, this.$selected, this.$onClick, this.$tonalElevation, this.$content, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return androidx.compose.material.SurfaceKt.g(this.$modifier, this.$interactionSource, this.$shape, this.$color, this.$shadowElevation, this.$border, this.$enabled, this.$selected, this.$onClick, this.$tonalElevation, this.$content, composer2, intValue2);
        }
    }

    /**
     * Variant 1: this constructor takes tonal elevation sixth and the interaction source eighth,
     * while invoke passes the interaction source second and tonal elevation tenth.
     */
    public SurfaceWrapper(Modifier modifier, Shape shape, long j, float f, BorderStroke borderStroke, float f2, boolean z, MutableInteractionSource mutableInteractionSource, boolean z2, Function0 function0, Function2 function2) {
        this.variant = 1;
        this.$modifier = modifier;
        this.$shape = shape;
        this.$color = j;
        this.$shadowElevation = f;
        this.$border = borderStroke;
        this.$tonalElevation = f2;
        this.$enabled = z;
        this.$interactionSource = mutableInteractionSource;
        this.$selected = z2;
        this.$onClick = function0;
        this.$content = function2;
    }
}
