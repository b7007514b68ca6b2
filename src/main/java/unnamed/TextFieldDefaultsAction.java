/*
 * Runs a Compose content lambda bound to one call of a text field defaults helper. Kind 0 calls
 * OutlinedTextFieldDefaults.f and any other kind calls TextFieldDefaults.h. Both receive the same
 * stored arguments in the same order, followed by the Composer and the int that invoke receives.
 * The defaults object must be an instance of the class the kind expects, or invoke throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TextFieldDefaultsAction implements Function2 {
    public final int kind;
    /**
     * An OutlinedTextFieldDefaults when kind is 0, a TextFieldDefaults otherwise.
     */
    public final Object defaults;
    public final boolean enabled;
    public final boolean readOnly;
    public final InteractionSource interactionSource;
    public final Modifier modifier;
    public final TextFieldColors colors;
    public final Shape shape;
    public final float minWidth;
    public final float minHeight;
    public final int contentPaddingStart;
    public final int contentPaddingEnd;

    /**
     * The last argument sets kind; the others are stored unchanged for invoke.
     */
    public TextFieldDefaultsAction(Object obj, boolean z, boolean z2, InteractionSource interactionSource, Modifier modifier, TextFieldColors textFieldColors, Shape shape, float f, float f2, int i, int i2, int i3) {
        this.kind = i3;
        this.defaults = obj;
        this.enabled = z;
        this.readOnly = z2;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = textFieldColors;
        this.shape = shape;
        this.minWidth = f;
        this.minHeight = f2;
        this.contentPaddingStart = i;
        this.contentPaddingEnd = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object defaults = this.defaults;
        switch (i) {
            case 0:
                // invoke's first argument must be a Composer and its second an Integer.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return OutlinedTextFieldDefaults.f((OutlinedTextFieldDefaults) defaults, this.enabled, this.readOnly, this.interactionSource, this.modifier, this.colors, this.shape, this.minWidth, this.minHeight, this.contentPaddingStart, this.contentPaddingEnd, composer, intValue);
            // Every kind other than 0 takes this branch, including negative values.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TextFieldDefaults.h((TextFieldDefaults) defaults, this.enabled, this.readOnly, this.interactionSource, this.modifier, this.colors, this.shape, this.minWidth, this.minHeight, this.contentPaddingStart, this.contentPaddingEnd, composer2, intValue2);
        }
    }
}
