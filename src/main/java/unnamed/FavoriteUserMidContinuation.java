/*
 * Resume frame for FavoriteViewModel.ensureCurrentUserMid. When resumed, it stores the result and
 * re-enters that method with this frame.
 */
package unnamed;

import com.android.purebilibili.feature.list.FavoriteViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavoriteUserMidContinuation extends ContinuationImpl {
    public final FavoriteViewModel viewModel;
    public Object result;
    public int label;

    public FavoriteUserMidContinuation(FavoriteViewModel model, Continuation continuation) {
        super(continuation);
        this.viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that marks this frame as
        // resumed, so the callee can reuse it.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.ensureCurrentUserMid(this);
    }
}
