/*
 * A zero-argument function that hands one stored AppBarMenuState to one of three library helpers,
 * chosen by kind, and returns that helper's result unchanged.
 */
package unnamed;

import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarDslKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.AppBarRowKt;

import kotlin.jvm.functions.Function0;

public final class AppBarMenuItemProvider implements Function0 {
    public final int kind;
    public final AppBarMenuState menuState;

    public AppBarMenuItemProvider(AppBarMenuState appBarMenuState, int i) {
        kind = i;
        menuState = appBarMenuState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 each select a fixed helper; any other value, negative ones included, goes
        // to AppBarRowKt.e.
        switch (kind) {
            case 0:
                return AppBarColumnKt.b(menuState);
            case 1:
                return AppBarDslKt.f(menuState);
            default:
                return AppBarRowKt.e(menuState);
        }
    }
}
