/*
 * Suspension frame for SpaceViewModel.fetchSpaceAudioList; resuming stores the value, flags label
 * and re-enters that method with this frame.
 */
package unnamed;

import com.android.purebilibili.feature.space.SpaceViewModel;

import kotlin.coroutines.Continuation;

public final class SpaceAudioListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SpaceViewModel viewModel;

    public SpaceAudioListContinuation(SpaceViewModel spaceViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = spaceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchSpaceAudioList(0L, 0, this);
    }
}
