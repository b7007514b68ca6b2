/*
 * Adapts one of two app-bar slot composables to the three-argument function Compose calls with a
 * ColumnScope, a Composer and a changed-flags int. The overflow state, the State and the menu
 * state are bound at construction. On every call, kind picks the target: 0 goes to
 * AppBarColumnKt.e and any other value goes to AppBarRowKt.d.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.AppBarOverflowState;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;

public final class AppBarSlotAction implements Function3 {
    /**
     * Fixed at construction, and only 0 has its own branch, so every nonzero kind routes to the
     * row variant.
     */
    public final int kind;
    public final AppBarOverflowState overflowState;
    public final State state;
    public final AppBarMenuState menuState;

    public AppBarSlotAction(AppBarOverflowState appBarOverflowState, State state, AppBarMenuState appBarMenuState, int i) {
        this.kind = i;
        this.overflowState = appBarOverflowState;
        this.state = state;
        this.menuState = appBarMenuState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        AppBarMenuState appBarMenuState = this.menuState;
        State state = this.state;
        AppBarOverflowState appBarOverflowState = this.overflowState;
        switch (i) {
            case 0:
                // Both branches cast the first argument to ColumnScope and unbox the third from
                // Integer, so arguments of other types throw ClassCastException before either
                // target runs.
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                return AppBarColumnKt.e(appBarOverflowState, state, appBarMenuState, columnScope, composer, changed);
            default:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                return AppBarRowKt.d(appBarOverflowState, state, appBarMenuState, columnScope2, composer2, changed2);
        }
    }
}
