/*
 * Holds every setting of a text field. When invoked with an inner text field, a Composer and
 * changed flags, it passes them all to one of two text-field functions: OutlinedTextFieldKt.i for
 * variant 0 or TextFieldKt.a for variant 1. The two constructors take the same arguments except
 * that colors and shape swap places, and that order alone picks the variant.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldComposable implements Function3 {
   /**
    * 0 from the constructor taking colors before shape, and 1 from the one taking shape before
    * colors; nothing else sets it.
    */
   public final int variant;
   public final String value;
   public final boolean enabled;
   public final boolean readOnly;
   public final VisualTransformation visualTransformation;
   public final MutableInteractionSource interactionSource;
   public final boolean singleLine;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final Function2 prefix;
   public final Function2 suffix;
   public final Function2 label;
   public final Function2 placeholder;
   public final Function2 supportingText;
   public final TextFieldColors colors;
   public final Shape shape;

   /**
    * Variant 0 constructor: colors come before shape, and invoke calls OutlinedTextFieldKt.i.
    */
   public TextFieldComposable(String value, boolean enabled, boolean readOnly, VisualTransformation visualTransformation, MutableInteractionSource interactionSource, boolean singleLine, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 label, Function2 placeholder, Function2 supportingText, TextFieldColors colors, Shape shape) {
      this.variant = 0;
      this.value = value;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.visualTransformation = visualTransformation;
      this.interactionSource = interactionSource;
      this.singleLine = singleLine;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.prefix = prefix;
      this.suffix = suffix;
      this.label = label;
      this.placeholder = placeholder;
      this.supportingText = supportingText;
      this.colors = colors;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch (this.variant) {
         case 0: {
            // The arguments must be a Function2, a Composer and an Integer. A wrong type throws
            // ClassCastException, and a null third argument throws NullPointerException on
            // unboxing.
            Function2 innerTextField = (Function2) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            // changed is passed through as received, and the callee's result is returned
            // unchanged.
            return OutlinedTextFieldKt.i(this.value, this.enabled, this.readOnly, this.visualTransformation, this.interactionSource, this.singleLine, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.label, this.placeholder, this.supportingText, this.colors, this.shape, innerTextField, composer, changed);
         }
         default: {
            Function2 innerTextField = (Function2) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            // Takes the same arguments in the same order as variant 0; only the target function
            // differs.
            return TextFieldKt.a(this.value, this.enabled, this.readOnly, this.visualTransformation, this.interactionSource, this.singleLine, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.label, this.placeholder, this.supportingText, this.colors, this.shape, innerTextField, composer, changed);
         }
      }
   }

   /**
    * Variant 1 constructor: shape comes before colors. Swapping the two arguments at a call site
    * selects the other variant instead of failing to compile.
    */
   public TextFieldComposable(String value, boolean enabled, boolean readOnly, VisualTransformation visualTransformation, MutableInteractionSource interactionSource, boolean singleLine, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 label, Function2 placeholder, Function2 supportingText, Shape shape, TextFieldColors colors) {
      this.variant = 1;
      this.value = value;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.visualTransformation = visualTransformation;
      this.interactionSource = interactionSource;
      this.singleLine = singleLine;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.prefix = prefix;
      this.suffix = suffix;
      this.label = label;
      this.placeholder = placeholder;
      this.supportingText = supportingText;
      this.shape = shape;
      this.colors = colors;
   }
}
