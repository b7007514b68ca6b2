/*
 * Graphics-layer callback that carries a selected flag and an action. Kind 0 forwards both with
 * the GraphicsLayerScope to NavigationBarKt, and every other kind forwards them to
 * NavigationRailKt.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerLambda3 implements Function1 {
    public final Function0 action;
    public final boolean selected;
    public final int kind;

    /**
     * The parameter order is flag, kind, then action, which differs from the field order.
     */
    public GraphicsLayerLambda3(boolean z, int i, Function0 function0) {
        this.kind = i;
        this.selected = z;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return NavigationBarKt.b(this.selected, this.action, (GraphicsLayerScope) p1);
            default:
                return NavigationRailKt.o(this.selected, this.action, (GraphicsLayerScope) p1);
        }
    }
}
