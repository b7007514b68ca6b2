/*
 * Implements StaticLayoutTextDirectionImpl hooks by reading straight from the TextView. The
 * builder receives the view's own text direction heuristic, and scrollability is simply the view's
 * horizontal-scroll flag.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class HorizontalTextLayoutHelper extends StaticLayoutTextDirectionImpl {

    @Override // unnamed.StaticLayoutTextDirectionImpl
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }

    @Override // unnamed.StaticLayoutTextDirectionImpl
    public boolean isScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }
}
