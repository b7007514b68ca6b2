/*
 * A one-argument callback that casts its input to an annotated-string range and passes it, with
 * the stored link styles, to one of two Compose text helpers. Index 0 picks the material helper
 * and any other value picks the material3 one.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLinkStyles;

import kotlin.jvm.functions.Function1;

public final class AnnotatedRangeLambda implements Function1 {
   public final int index;
   public final TextLinkStyles styles;

   public AnnotatedRangeLambda(TextLinkStyles styles, int index) {
      this.index = index;
      this.styles = styles;
   }

   @Override
   public final Object invoke(Object value) {
      AnnotatedString.Range range = (AnnotatedString.Range)value;
      switch (this.index) {
         case 0:
            return TextKt.f(this.styles, range);
         default:
            return androidx.compose.material3.TextKt.a(this.styles, range);
      }
   }
}
