/*
 * Continuation frame for PlayerViewModel.loadInteractiveEdgeInfo. When resumed, it records the
 * incoming result, ORs Integer.MIN_VALUE into label, and calls that method again with a null first
 * argument and itself. It returns whatever that call returns, unchanged.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import kotlin.coroutines.Continuation;

public final class LoadInteractiveEdgeInfoContinuation extends ContinuationImpl {
    public PlaySuccess sharedState;
    public Object result;
    public int label;
    public final PlayerViewModel viewModel;
    public LoadInteractiveEdgeInfoContinuation(PlayerViewModel playerViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = playerViewModel;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadInteractiveEdgeInfo(null, this);
    }
}
