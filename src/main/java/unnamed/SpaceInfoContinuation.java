/*
 * Coroutine frame for SpaceViewModel.fetchSpaceInfo. On resume it stores the result and sets the
 * top bit of label. It then re-enters fetchSpaceInfo with this frame as the continuation and
 * returns whatever that call returns.
 */
package unnamed;

import com.android.purebilibili.feature.space.SpaceViewModel;

import kotlin.coroutines.Continuation;

public final class SpaceInfoContinuation extends CoroutineFrame {
    public int label;
    public Object result;
    public final SpaceViewModel viewModel;

    public SpaceInfoContinuation(SpaceViewModel spaceViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = spaceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchSpaceInfo(0L, null, null, this);
    }
}
