/*
 * A composable lambda that forwards a stored Typography and content lambda, with the composer and
 * changed mask, to one of two MaterialTheme helpers chosen by kind.
 */
package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {

    public final int kind;

    public final Typography typography;

    public final Function2 content;

    public ThemedContentLambda(Typography typography, Function2 function2, int kind) {
        this.kind = kind;
        this.typography = typography;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Kind 0 calls g and any other kind calls h; both get the same four arguments and their
        // result is returned as is.
        switch (this.kind) {
            case 0:
                return MaterialThemeKt.g(this.typography, this.content, composer, changed);
            default:
                return MaterialThemeKt.h(this.typography, this.content, composer, changed);
        }
    }
}
