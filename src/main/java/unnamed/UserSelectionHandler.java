/*
 * Handles a user pick for the DynamicViewModel. With selection disabled it only forwards a
 * non-null id to onUserSelected and ignores null. Otherwise it toggles: picking the currently
 * selected user, or null, clears the selection, and any other id selects that user and moves to
 * tab 4. Clearing from tab 4 falls back to tab 0. The order of selectUser and selectTab depends on
 * whether the selection is being cleared.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.android.purebilibili.feature.dynamic.DynamicViewModel;

import kotlin.jvm.functions.Function1;

public final class UserSelectionHandler implements Function1 {
    public final boolean selectionEnabled;
    public final Function1 onUserSelected;
    public final int selectedTab;
    public final DynamicViewModel viewModel;
    /**
     * Holds the currently selected user id or null, and is read twice during invoke.
     */
    public final State selectedUserState;

    public UserSelectionHandler(boolean selectionEnabled, Function1 onUserSelected, int selectedTab, DynamicViewModel dynamicViewModel, State selectedUserState) {
        this.selectionEnabled = selectionEnabled;
        this.onUserSelected = onUserSelected;
        this.selectedTab = selectedTab;
        this.viewModel = dynamicViewModel;
        this.selectedUserState = selectedUserState;
    }

    @Override
    public final Object invoke(Object obj) {
        Long newUserId = (Long) obj;
        if (!this.selectionEnabled) {
            if (newUserId != null) {
                this.onUserSelected.invoke(newUserId);
            }
        } else {
            State selectedUserState = this.selectedUserState;
            Long currentUserId = (Long) selectedUserState.getValue();
            // Selecting the already selected user clears the selection
            Long newUserId2;
            if (newUserId != null) {
                long newId = newUserId;
                if (currentUserId == null || currentUserId.longValue() != newId) {
                    newUserId2 = newUserId;
                } else {
                    newUserId2 = null;
                }
            } else {
                newUserId2 = null;
            }
            Long currentUserId2 = (Long) selectedUserState.getValue();
            if (newUserId != null) {
                long newId = newUserId;
                if (currentUserId2 != null && currentUserId2.longValue() == newId) {
                    newUserId = null;
                }
            } else {
                newUserId = null;
            }
            // Tab 4 goes with a selected user; with no user the tab stays as it is, except that 4
            // falls back to 0.
            int selectedTab3 = 4;
            if (newUserId == null) {
                if (this.selectedTab == 4) {
                    selectedTab3 = 0;
                } else {
                    selectedTab3 = this.selectedTab;
                }
            }
            // Example: on tab 0 with nothing selected, picking 42 calls selectUser(42) then
            // selectTab(4). Picking 42 again on tab 4 calls selectTab(0) then selectUser(null).
            if (newUserId2 == null && selectedTab3 != this.selectedTab) {
                this.viewModel.selectTab(selectedTab3);
                this.viewModel.selectUser(null);
            } else {
                this.viewModel.selectUser(newUserId2);
                if (selectedTab3 != this.selectedTab) {
                    this.viewModel.selectTab(selectedTab3);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
