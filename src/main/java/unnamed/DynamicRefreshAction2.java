/*
 * Zero-argument callback that asks a DynamicViewModel to refresh using the refreshKey of the
 * ClickEvent captured at construction, then returns Unit.
 */
package unnamed;

import com.android.purebilibili.feature.dynamic.DynamicViewModel;

import kotlin.jvm.functions.Function0;

public final class DynamicRefreshAction2 implements Function0 {
    public final int actionId;
    public final ClickEvent target;
    public final DynamicViewModel viewModel;

    public DynamicRefreshAction2(DynamicViewModel viewModel, ClickEvent target, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.actionId;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        ClickEvent clickEvent = this.target;
        DynamicViewModel dynamicViewModel = this.viewModel;
        // Case 0 and every other actionId make the same call, so the id does not change behavior;
        // refreshKey is read from target at invoke time, not at construction.
        switch (id) {
            case 0:
                dynamicViewModel.refresh(clickEvent.refreshKey);
                return unitValue;
            default:
                dynamicViewModel.refresh(clickEvent.refreshKey);
                return unitValue;
        }
    }
}
