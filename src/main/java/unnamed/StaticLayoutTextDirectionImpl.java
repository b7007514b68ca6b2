/*
 * Sets a StaticLayout.Builder's text direction to the TextDirectionHeuristic obtained by
 * reflectively calling getTextDirectionHeuristic on the TextView, with FIRSTSTRONG_LTR handed to
 * the helper alongside.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class StaticLayoutTextDirectionImpl extends StaticLayoutBaseImpl {
   @Override
   public void applyTextDirection(final StaticLayout.Builder builder, final TextView textView) {
      final TextDirectionHeuristic textDirectionHeuristic = (TextDirectionHeuristic)ReflectionUtils.invokeMethod(textView, TextDirectionHeuristics.FIRSTSTRONG_LTR, "getTextDirectionHeuristic");
      builder.setTextDirection(textDirectionHeuristic);
   }
}
