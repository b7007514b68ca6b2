/*
 * A draw callback that passes a stored color value and alpha supplier, together with the current
 * DrawScope, to one of two library draw helpers chosen by kind.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material3.ScrimKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DrawerScrimDrawer implements Function1 {
    public final int kind;
    public final long color;
    public final Function0 alpha;

    /**
     * alpha is stored as a function, so its value is read by the helper during drawing rather than
     * at construction.
     */
    public DrawerScrimDrawer(Function0 function0, int i, long j) {
        this.kind = i;
        this.color = j;
        this.alpha = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 goes to DrawerKt.v, and every other kind goes to ScrimKt.f.
        switch (this.kind) {
            case 0:
                return DrawerKt.v(this.color, this.alpha, (DrawScope) obj);
            default:
                return ScrimKt.f(this.color, this.alpha, (DrawScope) obj);
        }
    }
}
