/*
 * Wraps a button's colour, content padding and content lambda as a two-argument Compose function.
 * invoke casts its arguments to a Composer and an Integer, then passes them with the stored values
 * to one of four renderers chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SplitButtonDefaults;
import androidx.compose.material3.ToggleButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonContentFunction implements Function2 {
    /**
     * Fixed at construction. 0 and 1 select ButtonKt helpers, 2 selects SplitButtonDefaults, and
     * any other value selects ToggleButtonKt.
     */
    public final int kind;
    public final long color;
    public final PaddingValues contentPadding;
    public final Function3 content;

    public ButtonContentFunction(long j, PaddingValues paddingValues, Function3 function3, int i) {
        this.kind = i;
        this.color = j;
        this.contentPadding = paddingValues;
        this.content = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed with intValue(), so a null or a non-Integer there throws
        // before any renderer runs.
        switch (kind) {
            case 0:
                return ButtonKt.d(this.color, this.contentPadding, this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ButtonKt.o(this.color, this.contentPadding, this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return SplitButtonDefaults.c(this.color, this.contentPadding, this.content, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ToggleButtonKt.g(this.color, this.contentPadding, this.content, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
