/*
 * Forwards a follow status change to the view model. The Integer passed to invoke is unboxed and
 * sent with the fixed season id to updateFollowStatus, and Unit is returned.
 */
package unnamed;

import com.android.purebilibili.feature.bangumi.BangumiViewModel;

import kotlin.jvm.functions.Function1;

public final class FollowStatusUpdater implements Function1 {
    public final int kind;
    public final BangumiViewModel viewModel;
    public final long seasonId;

    public FollowStatusUpdater(BangumiViewModel viewModel, long seasonId, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.seasonId = seasonId;
    }

    @Override
    public final Object invoke(Object status) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        long seasonId = this.seasonId;
        BangumiViewModel bangumiViewModel = this.viewModel;
        // Unboxed before the switch, so a null or non-Integer argument throws for every kind; both
        // branches then make the same call.
        int intValue = ((Integer) status).intValue();
        switch (this.kind) {
            case 0:
                bangumiViewModel.updateFollowStatus(seasonId, intValue);
                return unit;
            default:
                bangumiViewModel.updateFollowStatus(seasonId, intValue);
                return unit;
        }
    }
}
