/*
 * Adapts two Material 3 menu composables to one two-argument function taking a Composer and a
 * changed mask. Each constructor fixes kind and captures the same menu settings; invoke then
 * forwards them to AppBarDslKt.g for kind 0 or to ButtonGroupDefaults.c otherwise, returning what
 * that call returns.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.AppBarDslKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.ButtonGroupDefaults;
import androidx.compose.material3.ButtonGroupMenuState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class MenuContentLambda implements Function2 {
    public final IconButtonColors iconColors;
    public final MutableInteractionSource interactionSource;
    /**
     * Held as Object because it is an AppBarMenuState for kind 0 and a ButtonGroupMenuState for
     * kind 1.
     */
    public final Object menuState;
    public final Modifier modifier;
    public final Shape shape;
    public final String label;
    public final boolean enabled;
    /**
     * Set by whichever constructor is used, never passed in.
     */
    public final int kind;
    public MenuContentLambda(AppBarMenuState state, Modifier modifier, boolean enabled, IconButtonColors iconColors, MutableInteractionSource interactionSource, Shape shape, String label) {
        this.kind = 0;
        this.menuState = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.iconColors = iconColors;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.label = label;
    }
    public MenuContentLambda(ButtonGroupMenuState menuState, Modifier modifier, boolean enabled, Shape shape, IconButtonColors iconColors, MutableInteractionSource interactionSource, String label) {
        this.kind = 1;
        this.menuState = menuState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.iconColors = iconColors;
        this.interactionSource = interactionSource;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any kind other than 0 takes the button group path, so that cast fails if the stored
        // state is not a ButtonGroupMenuState.
        switch (kind) {
            case 0: {
                AppBarMenuState state = (AppBarMenuState) this.menuState;
                Composer c = (Composer) composer;
                // The changed mask arrives boxed and must be a non-null Integer.
                int b = (Integer) changed;
                return AppBarDslKt.g(state, modifier, enabled, iconColors, interactionSource, shape, label, c, b);
            }
            default: {
                ButtonGroupMenuState state = (ButtonGroupMenuState) this.menuState;
                Composer c = (Composer) composer;
                int b = (Integer) changed;
                // This call takes shape before iconColors, the reverse of the app bar call, so the
                // two argument lists must not be aligned blindly.
                return ButtonGroupDefaults.c(state, modifier, enabled, shape, iconColors, interactionSource, label, c, b);
            }
        }
    }
}
