/*
 * A zero-argument callback for one video item. Action 0 adds the item to watch later using its
 * bvid and aid, and any other action passes the whole item to blockCreator.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.feature.home.HomeViewModel;

import kotlin.jvm.functions.Function0;

public final class VideoActionCallback implements Function0 {
    public final VideoItem item;
    public final HomeViewModel viewModel;
    public final int action;
    public final MutableState selectedState;

    public VideoActionCallback(HomeViewModel model, VideoItem item, MutableState state, int action) {
        this.action = action;
        this.viewModel = model;
        this.item = item;
        this.selectedState = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.viewModel.addToWatchLater(this.item.getBvid(), this.item.getAid());
                // Each branch sets selectedState to null after its view model call, so anything
                // observing that state sees no selected item afterwards.
                this.selectedState.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.blockCreator(this.item);
                this.selectedState.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
