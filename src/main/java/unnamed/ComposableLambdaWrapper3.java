/*
 * Composable lambda that holds an int, a one-argument function and a Modifier. When invoked with a
 * Composer and change flags, it forwards all of them to one of two composable functions, chosen by
 * the constructor that built it.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper3 implements Function2 {
    public final int mode;
    public final Function1 content;
    public final Modifier modifier;
    public final int value;

    /**
     * Argument order int, function, Modifier selects mode 1, the DatePickerKt.A branch.
     */
    public ComposableLambdaWrapper3(int i, Function1 function1, Modifier modifier) {
        this.mode = 1;
        this.value = i;
        this.content = function1;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                return CanvasKt.c(value, content, modifier, composer, changed);
            default:
                return DatePickerKt.A(value, content, modifier, composer, changed);
        }
    }

    /**
     * Argument order Modifier, function, int selects mode 0, the CanvasKt.c branch.
     */
    public ComposableLambdaWrapper3(Modifier modifier, Function1 function1, int i) {
        this.mode = 0;
        this.modifier = modifier;
        this.content = function1;
        this.value = i;
    }
}
