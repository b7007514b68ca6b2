/*
 * Flow collector that writes each emitted value into a DynamicViewModel, with classId choosing
 * how. Id 0 expects a Boolean and stores it in the incremental-refresh field. Any other id expects
 * a FollowStateEvent.
 */
package unnamed;

import com.android.purebilibili.feature.dynamic.DynamicViewModel;

import kotlin.coroutines.Continuation;

public final class FollowStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int classId;
    public final DynamicViewModel viewModel;

    public FollowStateCollector(DynamicViewModel dynamicViewModel, int i) {
        this.classId = i;
        this.viewModel = dynamicViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.classId;
        DynamicViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                viewModel.incrementalTimelineRefreshEnabled = ((Boolean) obj).booleanValue();
                return unit;
            default:
                FollowStateEvent followStateEvent = (FollowStateEvent) obj;
                // A refresh event asks for a followings reload if the data is stale. Any other
                // event applies an unfollow for the event's author. Every path returns Unit
                // without suspending.
                if (followStateEvent.refresh) {
                    viewModel.requestFollowingsRefreshIfStale();
                } else {
                    viewModel.applyAuthorUnfollow(followStateEvent.authorId);
                }
                return unit;
        }
    }
}
