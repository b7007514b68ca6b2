/*
 * Zero-argument function that reads one State through a helper selected by kind. One class thus
 * covers helpers for app bars, navigation bars and rails, lazy layouts, sheets, ripples, selection
 * magnifiers and text fields. Most kinds return whatever the helper returns. Kinds 4, 9 and 23
 * instead treat the state's value as a callback, invoke it and return Unit. Both fields are final,
 * so each instance always takes the same branch.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material.ripple.RippleIndicationInstance;
import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.State;

import com.android.purebilibili.feature.home.components.BottomBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateSelectorGetter implements Function0 {
    /**
     * Named cases are 0 to 28; any other value falls to the default branch and reads through
     * TextFieldImplKt.v.
     */
    public final int kind;
    public final State source;

    public StateSelectorGetter(int i, State state) {
        this.kind = i;
        this.source = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Unit, the result of the three kinds that run a stored callback.
        Object obj = kotlin.Unit.INSTANCE;
        State state = this.source;
        switch (this.kind) {
            case 0:
                return AppBarColumnKt.c(state);
            // Every kind except 4, 9 and 23 passes the State unchanged to a helper and returns its
            // result as an Object.
            case 1:
                return AppBarRowKt.c(state);
            case 2:
                return BottomBarKt.currentStateValue(state);
            case 3:
                return BottomBarKt.resolveStateValue(state);
            case 4:
                // Kind 4 tolerates an absent callback: a null value does nothing and still returns
                // Unit.
                Function0 function0 = (Function0) state.getValue();
                if (function0 != null) {
                    function0.invoke();
                    return obj;
                }
                return obj;
            case 5:
                return DefaultModalWideNavigationRailOverride.d(state);
            case 6:
                return DefaultModalWideNavigationRailOverride.f(state);
            case 7:
                return DefaultModalWideNavigationRailOverride.l(state);
            case 8:
                return FloatingActionButtonMenuKt.a(state);
            case 9:
                ((Function0) state.getValue()).invoke();
                return obj;
            case 10:
                return LazyGridItemProviderKt.a(state);
            case 11:
                return LazyLayoutKt.b(state);
            case 12:
                return LazyListItemProviderKt.a(state);
            case 13:
                return LazyStaggeredGridItemProviderKt.b(state);
            case 14:
                return ModalBottomSheetKt.i(state);
            case 15:
                return NavigationBarKt.i(state);
            case 16:
                return NavigationBarKt.n(state);
            case 17:
                return NavigationItemKt.y(state);
            case 18:
                return NavigationItemKt.s(state);
            case 19:
                return NavigationItemKt.u(state);
            case 20:
                return NavigationRailKt.j(state);
            case 21:
                return NavigationRailKt.f(state);
            case 22:
                return RippleIndicationInstance.a(state);
            case 23:
                ((Function1) state.getValue()).invoke("");
                return obj;
            case 24:
                return SelectionMagnifierKt.c(state);
            case 25:
                return TextFieldImplKt.l(state);
            case 26:
                return TextFieldImplKt.f(state);
            case 27:
                return TextFieldImplKt.e(state);
            case 28:
                return TextFieldImplKt.q(state);
            default:
                return TextFieldImplKt.v(state);
        }
    }
}
