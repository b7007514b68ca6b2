/*
 * Composable lambda that renders a tab through one of two implementations. The first constructor
 * selects the material3 TabKt.a and the second the material TabKt.f. Both forward the same stored
 * fields, plus the composer and changed flags supplied at invocation.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabLambda implements Function2 {

    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final long containerColor;
    public final long contentColor;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Picks the branch in invoke and is set only by which constructor was used.
     */
    public final int variant;

    /**
     * Parameter names here do not match the fields they fill. tonalElevation fills containerColor,
     * containerColor fills contentColor, shadowElevation fills interactionSource,
     * interactionSource fills content, content fills changedFlags and changedFlags fills
     * changedFlags2. Only the position of each argument matters.
     */
    public TabLambda(boolean enabled, Function0 onClick, Modifier modifier, boolean selected, long tonalElevation, long containerColor, MutableInteractionSource shadowElevation, Function3 interactionSource, int content, int changedFlags) {
        variant = 0;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.containerColor = tonalElevation;
        this.contentColor = containerColor;
        this.interactionSource = shadowElevation;
        this.content = interactionSource;
        this.changedFlags = content;
        this.changedFlags2 = changedFlags;
    }


    /**
     * This constructor takes the interaction source before the two colors, and the parameter named
     * shape fills interactionSource.
     */
    public TabLambda(boolean enabled, Function0 onClick, Modifier modifier, boolean selected, MutableInteractionSource shape, long containerColor, long contentColor, Function3 content, int changedFlags, int changedFlags2) {
        variant = 1;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.interactionSource = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (variant) {
            case 0:
                Composer composer1 = (Composer) composer;
                // The second argument must be an Integer; unboxing null throws
                // NullPointerException.
                int temp = (Integer) changedFlags;
                return TabKt.a(enabled, onClick, this.modifier, selected, containerColor, contentColor, interactionSource, content, this.changedFlags, this.changedFlags2, composer1, temp);
            // Any variant other than 0 takes the material path, and the constructors only ever set
            // 0 or 1.
            default:
                Composer composer2 = (Composer) composer;
                int temp2 = (Integer) changedFlags;
                return androidx.compose.material.TabKt.f(enabled, onClick, this.modifier, selected, containerColor, contentColor, interactionSource, content, this.changedFlags, this.changedFlags2, composer2, temp2);
        }
    }
}
