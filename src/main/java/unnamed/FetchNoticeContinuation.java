/*
 * Holds the suspension state of SpaceViewModel.fetchNotice. invokeSuspend stores the resumed
 * result, flags the label, and calls fetchNotice again with 0L and this continuation, so the call
 * resumes from the stored label.
 */
package unnamed;

import com.android.purebilibili.feature.space.SpaceViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchNoticeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SpaceViewModel viewModel;

    public FetchNoticeContinuation(SpaceViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this continuation as being resumed and leaves the low bits of
        // label untouched.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchNotice(0L, this);
    }
}
