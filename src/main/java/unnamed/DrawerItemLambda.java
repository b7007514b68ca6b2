/*
 * Semantics block for a navigation drawer item: applied to a SemanticsPropertyReceiver, it
 * forwards the label, drawer state and coroutine scope to one of two NavigationDrawerKt helpers
 * and returns that helper's result.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class DrawerItemLambda implements Function1 {
    public final int mode;
    public final String label;
    public final DrawerState drawerState;
    public final CoroutineScope callback;

    public DrawerItemLambda(String label, DrawerState drawerState, CoroutineScope callback, int mode) {
        this.mode = mode;
        this.label = label;
        this.drawerState = drawerState;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
        // Mode 0 picks the first helper; every other mode value falls through to the second.
        switch (mode) {
            case 0:
                return NavigationDrawerKt.o(label, drawerState, callback, receiver);
            default:
                return NavigationDrawerKt.B(label, drawerState, callback, receiver);
        }
    }
}
