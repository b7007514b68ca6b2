/*
 * Holds two composable lambdas and a flags value. On invoke it forwards them, with the Composer
 * and changed bits, to one of four library composable functions picked by kind.
 */
package unnamed;

import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper2 implements Function2 {
    public final int kind;
    public final Function2 first;
    public final Function2 second;
    public final int flags;

    public ComposeLambdaWrapper2(Function2 first, Function2 second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // p2 must be an Integer: anything else fails the cast, and null fails the unboxing.
        int changed = (Integer) p2;
        switch (kind) {
            case 0:
                return SnackbarKt.l(first, second, flags, composer, changed);
            case 1:
                return SnackbarKt.c(first, second, flags, composer, changed);
            case 2:
                return TabKt.e(first, second, flags, composer, changed);
            default:
                // Any kind other than 0, 1 or 2 lands on the material3 TabKt.c.
                return androidx.compose.material3.TabKt.c(first, second, flags, composer, changed);
        }
    }
}
