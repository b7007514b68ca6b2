/*
 * No-argument action that, when invoked, either refreshes or selects a user on a DynamicViewModel,
 * or forwards its fields to Http2Connection.x. The kind field picks the branch; owner and state
 * hold the target and its extra input, typed per branch.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.android.purebilibili.feature.dynamic.DynamicViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;

public final class DynamicRefreshAction implements Function0 {
    public final int kind;
    public final boolean useSelection;
    public final Object owner;
    public final Object state;
    public final int page;

    /**
     * Fixes kind at 2, so invoke takes the default branch with the list as state.
     */
    public DynamicRefreshAction(Http2Connection connection, int i, List list, boolean z) {
        this.kind = 2;
        this.owner = connection;
        this.page = i;
        this.state = list;
        this.useSelection = z;
    }

    /**
     * The last argument becomes kind; 0 and 1 run the same view model logic, and any other value
     * selects the default branch.
     */
    public DynamicRefreshAction(boolean z, DynamicViewModel dynamicViewModel, int i, State state, int i2) {
        this.kind = i2;
        this.useSelection = z;
        this.owner = dynamicViewModel;
        this.page = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        int i2 = this.page;
        boolean z = this.useSelection;
        Object obj = this.state;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                DynamicViewModel dynamicViewModel = (DynamicViewModel) obj2;
                State state2 = (State) obj;
                // Without selection, refresh(page) runs. With selection, the user id is read from
                // state at call time: a Long such as 42 goes to selectUser, while a null value
                // does nothing.
                if (!z) {
                    dynamicViewModel.refresh(i2);
                    return unitValue;
                }
                Long l = (Long) state2.getValue();
                if (l != null) {
                    dynamicViewModel.selectUser(l);
                }
                return unitValue;
            case 1:
                DynamicViewModel dynamicViewModel2 = (DynamicViewModel) obj2;
                State state3 = (State) obj;
                if (!z) {
                    dynamicViewModel2.refresh(i2);
                    return unitValue;
                }
                Long l2 = (Long) state3.getValue();
                if (l2 != null) {
                    dynamicViewModel2.selectUser(l2);
                }
                return unitValue;
            default:
                return Http2Connection.x((Http2Connection) obj2, i2, (List) obj, z);
        }
    }
}
