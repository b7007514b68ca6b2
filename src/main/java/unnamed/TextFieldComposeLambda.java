/*
 * Binds a text field's colors, enabled and error flags, shape and interaction source into a
 * Function2 taking a Composer and an int. It forwards them to one of seven composable helpers
 * chosen by kind: 0 to 2 go to OutlinedTextFieldKt, 3 to SearchBarDefaults, 4 and 5 to
 * SecureTextFieldKt, and any other value to TextFieldKt. Every branch passes the same five values
 * in the same order, plus the Composer and the int.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SecureTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TextFieldComposeLambda implements Function2 {
    public final int kind;
    public final TextFieldColors colors;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final boolean isError;
    public final Shape shape;

    /**
     * This constructor always fixes kind at 3. Its parameter order, with colors first, differs
     * from the other constructor. Swapping the two adjacent booleans here would silently exchange
     * enabled and isError.
     */
    public TextFieldComposeLambda(TextFieldColors textFieldColors, boolean z, boolean z2, Shape shape,
            MutableInteractionSource mutableInteractionSource) {
        this.kind = 3;
        this.colors = textFieldColors;
        this.enabled = z;
        this.isError = z2;
        this.shape = shape;
        this.interactionSource = mutableInteractionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if the second argument is null.
                int intValue = (Integer) obj2;
                return OutlinedTextFieldKt.b(this.colors, this.enabled, this.isError, this.shape,
                        this.interactionSource, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return OutlinedTextFieldKt.e(this.colors, this.enabled, this.isError, this.shape,
                        this.interactionSource, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return OutlinedTextFieldKt.f(this.colors, this.enabled, this.isError, this.shape,
                        this.interactionSource, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return SearchBarDefaults.f(this.colors, this.enabled, this.isError, this.shape,
                        this.interactionSource, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return SecureTextFieldKt.d(this.colors, this.enabled, this.isError, this.shape,
                        this.interactionSource, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return SecureTextFieldKt.a(this.colors, this.enabled, this.isError, this.shape,
                        this.interactionSource, composer, intValue);
            }
            // Catches kind 6 and also any out-of-range value, such as -1 or 10, since kind is
            // never validated.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return TextFieldKt.k(this.colors, this.enabled, this.isError, this.shape,
                        this.interactionSource, composer, intValue);
            }
        }
    }

    /**
     * kind comes straight from the last argument, with no range check.
     */
    public TextFieldComposeLambda(boolean z, boolean z2, MutableInteractionSource mutableInteractionSource,
            TextFieldColors textFieldColors, Shape shape, int i) {
        this.kind = i;
        this.enabled = z;
        this.isError = z2;
        this.interactionSource = mutableInteractionSource;
        this.colors = textFieldColors;
        this.shape = shape;
    }
}
