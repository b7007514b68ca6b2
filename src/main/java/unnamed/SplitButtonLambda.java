/*
 * Adapter that Compose calls with a Composer and a change mask. It forwards the captured shape,
 * padding, layout direction and content to one of two SplitButtonDefaults members chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SplitButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SplitButtonLambda implements Function2 {
    /**
     * 0 selects f; any other value selects a.
     */
    public final int kind;
    public final Shape shape;
    public final PaddingValues contentPadding;
    public final LayoutDirection layoutDirection;
    public final Function3 content;

    public SplitButtonLambda(Shape shape, PaddingValues paddingValues, LayoutDirection layoutDirection, Function3 function3, int i) {
        this.kind = i;
        this.shape = shape;
        this.contentPadding = paddingValues;
        this.layoutDirection = layoutDirection;
        this.content = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument throws ClassCastException and a null mask throws
        // NullPointerException; otherwise the callee's result is returned unchanged.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return SplitButtonDefaults.f(this.shape, this.contentPadding, this.layoutDirection, this.content, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return SplitButtonDefaults.a(this.shape, this.contentPadding, this.layoutDirection, this.content, composer, intValue);
                }
        }
    }
}
