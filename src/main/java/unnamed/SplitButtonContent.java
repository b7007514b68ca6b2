/*
 * Captures the settings of a split button part, and passes them on when Compose calls it with a
 * Composer and a changed bitmask. The settings are a packed container color, a shape, content
 * padding, a layout direction and a content lambda. variant 0 forwards them to
 * SplitButtonDefaults.p and any other value to SplitButtonDefaults.d, in the same argument order.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SplitButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SplitButtonContent implements Function2 {
    public final int variant;
    /**
     * A color packed into a long, the form Compose uses for Color values.
     */
    public final long containerColor;
    public final Shape shape;
    public final PaddingValues contentPadding;
    public final LayoutDirection layoutDirection;
    public final Function3 content;

    public SplitButtonContent(long containerColor, Shape shape, PaddingValues contentPadding, LayoutDirection layoutDirection, Function3 content, int variant) {
        this.variant = variant;
        this.containerColor = containerColor;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.layoutDirection = layoutDirection;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // Unboxing changedArg throws NullPointerException if it is null, and the default
                // branch unboxes it the same way inside its call.
                int changed = (Integer)changedArg;
                return SplitButtonDefaults.p(this.containerColor, this.shape, this.contentPadding, this.layoutDirection, this.content, (Composer)composerArg, changed);
            }
            default: {
                return SplitButtonDefaults.d(this.containerColor, this.shape, this.contentPadding, this.layoutDirection, this.content, (Composer)composerArg, (Integer)changedArg);
            }
        }
    }
}
