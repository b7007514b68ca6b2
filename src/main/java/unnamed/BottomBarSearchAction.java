/*
 * A no-argument callback that reads two Compose State objects through one of two helpers; kind
 * picks the helper on each invoke, and both states are passed in constructor order.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.android.purebilibili.feature.home.components.BottomBarKt;
import com.android.purebilibili.feature.search.SearchScreenKt;

import kotlin.jvm.functions.Function0;

public final class BottomBarSearchAction implements Function0 {

    public final int kind;

    public final State firstState;

    public final State secondState;

    public BottomBarSearchAction(State state, State state2, int kind) {
        this.kind = kind;
        this.firstState = state;
        this.secondState = state2;
    }

    @Override
    public final Object invoke() {
        // Kind 0 uses the bottom-bar helper; any other kind, not only 1, falls through to the
        // search-screen helper.
        switch (this.kind) {
            case 0:
                return BottomBarKt.readStates(this.firstState, this.secondState);
            default:
                return SearchScreenKt.readStates(this.firstState, this.secondState);
        }
    }
}
