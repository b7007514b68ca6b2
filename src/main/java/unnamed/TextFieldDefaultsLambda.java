/*
 * Composable lambda that forwards stored text field decoration settings to a defaults helper from
 * either Material 3 or Material, chosen by $redPocketInfo. The defaults object and colors are
 * stored untyped and cast in invoke, so both must come from the library of the selected branch.
 * The Composer and changed-bits Integer given to invoke go straight through, and the helper's
 * result is returned.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TextFieldDefaultsLambda implements Function2 {

    public final int $redPocketInfo;
    public final Object defaults;
    public final boolean enabled;
    public final boolean focused;
    public final InteractionSource interactionSource;
    public final Object colors;
    public final Shape shape;
    /**
     * Both paddings are floats and go to the helper before the two int minimum sizes.
     */
    public final float leadingPadding;
    public final float trailingPadding;
    public final int minimumWidth;
    public final int minimumHeight;

    /**
     * Arguments fill the fields in list order, except the selector, which comes last here but is
     * stored first.
     */
    public TextFieldDefaultsLambda(Object obj, boolean z, boolean z2, InteractionSource source, Object textFieldColors, Shape shape, float leadingPadding, float trailingPadding, int minimumWidth, int minimumHeight, int redPocketInfo) {
		this.$redPocketInfo = redPocketInfo;
		this.defaults = obj;
		this.enabled = z;
		this.focused = z2;
		this.interactionSource = source;
		this.colors = textFieldColors;
		this.shape = shape;
		this.leadingPadding = leadingPadding;
		this.trailingPadding = trailingPadding;
		this.minimumWidth = minimumWidth;
		this.minimumHeight = minimumHeight;
    }

	@Override
	public final Object invoke(Object object, Object object2) {
		int redPocketInfo = this.$redPocketInfo;
		Object colorsValue = this.colors;
		Object defaultsValue = this.defaults;
		// Only 0 takes the Material 3 OutlinedTextFieldDefaults branch; every other value,
		// including negatives, takes the Material TextFieldDefaults branch.
		switch (redPocketInfo) {
			case 0: {
				OutlinedTextFieldDefaults outlinedDefaults = (OutlinedTextFieldDefaults)defaultsValue;
				TextFieldColors textFieldColors = (TextFieldColors)colorsValue;
				final Composer composer = (Composer)object;
				// Unboxing the second argument throws NullPointerException if it is null.
				final int changed = ((Integer)object2).intValue();
				return OutlinedTextFieldDefaults.d(outlinedDefaults, enabled, focused, this.interactionSource, textFieldColors, shape, leadingPadding, trailingPadding, minimumWidth, minimumHeight, composer, changed);
			}
			default: {
				TextFieldDefaults textFieldDefaults = (TextFieldDefaults)defaultsValue;
				androidx.compose.material.TextFieldColors textFieldColors = (androidx.compose.material.TextFieldColors)colorsValue;
				final Composer composer = (Composer)object;
				final int changed = ((Integer)object2).intValue();
				return TextFieldDefaults.d(textFieldDefaults, enabled, focused, this.interactionSource, textFieldColors, shape, leadingPadding, trailingPadding, minimumWidth, minimumHeight, composer, changed);
			}
		}
	}
}
