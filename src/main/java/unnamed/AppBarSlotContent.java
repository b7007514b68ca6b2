/*
 * Holds the arguments of an app bar slot call and replays them when invoked as a Function2 with a
 * Composer and an Integer of change flags. The variant chosen at construction decides the target:
 * 0 routes to AppBarColumnKt.f and any other value to AppBarRowKt.b. Both targets receive the same
 * content, menu state, overflow state and State.
 */
package unnamed;

import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.AppBarOverflowState;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarSlotContent implements Function2 {

    /**
     * 0 selects the column path, and every other value selects the row path.
     */
    public final int variant;
    public final Function3 content;
    public final AppBarMenuState menuState;
    public final AppBarOverflowState overflowState;
    public final State state;

    public AppBarSlotContent(Function3 content, AppBarMenuState menuState, AppBarOverflowState overflowState, State state, int variant) {
        this.variant = variant;
        this.content = content;
        this.menuState = menuState;
        this.overflowState = overflowState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Function3 function3 = this.content;
        AppBarMenuState appBarMenuState = this.menuState;
        AppBarOverflowState appBarOverflowState = this.overflowState;
        State state = this.state;
        // obj2 is unboxed to the int change flags, so callers must pass a Composer and an Integer;
        // any other types make the casts throw ClassCastException.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return AppBarColumnKt.f(function3, appBarMenuState, appBarOverflowState, state, composer, changed);
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                return AppBarRowKt.b(function3, appBarMenuState, appBarOverflowState, state, composer2, changed2);
        }
    }
}
