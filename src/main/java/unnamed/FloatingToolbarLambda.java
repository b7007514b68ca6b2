/*
 * Function2 that captures every argument of a floating toolbar call on FloatingToolbarDefaults and
 * replays it when invoked with a Composer and an int. The variant field chooses the target.
 * Variant 0 calls FloatingToolbarDefaults.a, and any other value calls FloatingToolbarDefaults.b.
 * Both receive the same captured fields in the same order, followed by the two invoke arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingToolbarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatingToolbarLambda implements Function2 {
    public final int changed;
    public final int changed1;
    public final int variant;
    public final FloatingToolbarDefaults defaults;
    public final Function2 body;
    public final long containerColor;
    public final long contentColor;
    public final Function0 content;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final Shape shape;

    /**
     * Parameters arrive in a different order from the field declarations. Each field is set once
     * here and never changes afterwards.
     */
    public FloatingToolbarLambda(final FloatingToolbarDefaults defaults, final Function0 content, final Modifier modifier, final Shape shape, final long containerColor, final long contentColor, final MutableInteractionSource interactionSource, final Function2 body, final int changed, final int changed1, final int variant) {
        this.variant = variant;
        this.defaults = defaults;
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.interactionSource = interactionSource;
        this.body = body;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (variant) {
            case 0: {
                return FloatingToolbarDefaults.a(this.defaults, this.content, this.modifier, this.shape, this.containerColor, this.contentColor, this.interactionSource, this.body, this.changed, this.changed1, (Composer)o, (int)o2);
            }
            default: {
                return FloatingToolbarDefaults.b(this.defaults, this.content, this.modifier, this.shape, this.containerColor, this.contentColor, this.interactionSource, this.body, this.changed, this.changed1, (Composer)o, (int)o2);
            }
        }
    }
}
