/*
 * A contract for text decorations. Implementers draw onto a laid-out text using a color, a style
 * and an x and y offset, and they supply a callback and selectability. Highlighting defaults to
 * false and annotated-string styling defaults to doing nothing.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public interface TextDrawable {
   TextDrawableCompanion INSTANCE = TextDrawableCompanion.INSTANCE;

   void draw(DrawScope drawScope, TextLayoutResult layoutResult, long color, TextStyleSpec style, float x, float y);

   Function1 getCallback();

   default boolean isHighlighted() {
      return false;
   }

   boolean isSelectable();

   default void applyStyle(AnnotatedString.Builder textBuilder, GestureViewModel model) {
   }
}
