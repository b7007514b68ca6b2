/*
 * Keeps what is needed to resume SpaceViewModel.fetchSeriesArchives after it suspends: the last
 * result, a label, and the view model to call back into.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.android.purebilibili.feature.space.SpaceViewModel;

import kotlin.coroutines.Continuation;

public final class FetchSeriesArchivesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SpaceViewModel viewModel;

    public FetchSeriesArchivesContinuation(SpaceViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label before re-entering marks the call as a resumption of this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchSeriesArchives(0L, 0L, this);
    }
}
