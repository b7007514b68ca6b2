/*
 * Holds a label and a content lambda and, when invoked with a Composer and an int flag argument,
 * forwards all four to one of two tooltip functions chosen by kind.
 */
package unnamed;

import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper7 implements Function2 {
    public final int kind;
    public final String label;
    public final Function2 content;

    public ComposableLambdaWrapper7(String str, Function2 function2, int i) {
        this.kind = i;
        this.label = str;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        // Kind 0 selects the material3 tooltip helper; any other kind, not just 1, falls through
        // to the foundation one.
        switch (i) {
            case 0:
                return BasicTooltipKt.i(this.label, this.content, composer, iIntValue);
            default:
                return androidx.compose.foundation.BasicTooltipKt.h(this.label, this.content, composer, iIntValue);
        }
    }
}
