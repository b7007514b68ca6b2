/*
 * A Style whose applyStyle passes the given StyleScope unchanged to ResolvedStyleKt.a.
 */
package unnamed;

import androidx.compose.foundation.style.ResolvedStyleKt;
import androidx.compose.foundation.style.Style;
import androidx.compose.foundation.style.StyleScope;

public final class DefaultStyle implements Style {
   public final void applyStyle(StyleScope scope) {
      ResolvedStyleKt.a(scope);
   }
}
