package unnamed;

import com.android.purebilibili.data.model.response.BangumiFilter;
import com.android.purebilibili.feature.bangumi.BangumiViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Forwards one UI callback per kind to a BangumiViewModel call. Kinds 0 and 2 need an Integer,
 * kind 1 a BangumiMode, and any other kind a BangumiFilter. Every branch returns kotlin.Unit.INSTANCE.
 */
public final class BangumiViewModelCallback implements Function1 {
    public final int kind;
    public final BangumiViewModel viewModel;

    public BangumiViewModelCallback(BangumiViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.viewModel.selectMyFollowType(((Integer) value).intValue());
                return unit;
            case 1:
                BangumiMode bangumiMode = (BangumiMode) value;
                this.viewModel.setDisplayMode(bangumiMode);
                return unit;
            case 2:
                this.viewModel.selectType(((Integer) value).intValue());
                return unit;
            default:
                BangumiFilter bangumiFilter = (BangumiFilter) value;
                this.viewModel.updateFilter(bangumiFilter);
                return unit;
        }
    }
}
