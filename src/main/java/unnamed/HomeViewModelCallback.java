/*
 * One-argument callback that forwards its argument to a single HomeViewModel action chosen by
 * classId. Case 0 switches the popular sub-category, case 1 completes a video dissolve for a
 * string, case 2 switches the today-watch mode, and any other value sets the collapsed flag. It
 * always returns Unit.
 */
package unnamed;

import com.android.purebilibili.feature.home.HomeViewModel;

import kotlin.jvm.functions.Function1;

public final class HomeViewModelCallback implements Function1 {
    public final int classId;
    public final HomeViewModel $viewModel;

    public HomeViewModelCallback(HomeViewModel homeViewModel, int i) {
        this.classId = i;
        this.$viewModel = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts the argument to the type that classId expects, so a mismatch throws
        // ClassCastException; for example, classId 2 needs a SortOrder.
        int i = this.classId;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        HomeViewModel homeViewModel = this.$viewModel;
        switch (i) {
            case 0:
                FeedState sub = (FeedState) obj;
                homeViewModel.switchPopularSubCategory(sub);
                return unitValue;
            case 1:
                String it = (String) obj;
                homeViewModel.completeVideoDissolve(it);
                return unitValue;
            case 2:
                SortOrder mode = (SortOrder) obj;
                homeViewModel.switchTodayWatchMode(mode);
                return unitValue;
            default:
                homeViewModel.setTodayWatchCollapsed((Boolean) obj);
                return unitValue;
        }
    }
}
