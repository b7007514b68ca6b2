/*
 * A (Composer, Int) lambda that forwards enabled, readOnly, interactionSource and colors to one of
 * three Material 3 defaults functions chosen by mode. Mode 0 calls OutlinedTextFieldDefaults.b,
 * mode 1 calls OutlinedTextFieldDefaults.i, and any other value calls TextFieldDefaults.a.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextFieldDefaultsComposable implements Function2 {
    public final TextFieldColors colors;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final int mode;
    public final boolean readOnly;

    public TextFieldDefaultsComposable(boolean z, boolean z2, InteractionSource interactionSource, TextFieldColors texteditcolors, int i) {
        this.mode = i;
        this.enabled = z;
        this.readOnly = z2;
        this.interactionSource = interactionSource;
        this.colors = texteditcolors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        if (i == 0) {
            return OutlinedTextFieldDefaults.b(this.enabled, this.readOnly, this.interactionSource, this.colors, (Composer) obj, ((Number) obj2).intValue());
        }
        // Only an exact 1 reaches OutlinedTextFieldDefaults.i. For example, mode 2 or -1 fails
        // this test and calls TextFieldDefaults.a.
        if (i != 1) {
            return TextFieldDefaults.a(this.enabled, this.readOnly, this.interactionSource, this.colors, (Composer) obj, ((Number) obj2).intValue());
        }
        return OutlinedTextFieldDefaults.i(this.enabled, this.readOnly, this.interactionSource, this.colors, (Composer) obj, ((Number) obj2).intValue());
    }
}
