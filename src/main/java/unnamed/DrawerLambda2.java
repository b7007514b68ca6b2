/*
 * One-argument function bound to a DrawerState. Kind 0 passes the argument as a Density to
 * DrawerKt.a, and any other kind passes it as a Float to DrawerState.a, each together with the
 * stored state. An argument of the wrong type for the kind throws ClassCastException.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DrawerLambda2 implements Function1 {
    public final int kind;
    public final DrawerState state;

    public DrawerLambda2(DrawerState drawerState, int i) {
        this.kind = i;
        this.state = drawerState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DrawerKt.a(state, (Density) obj);
            default:
                return DrawerState.a(state, (Float) obj);
        }
    }
}
