/*
 * Saved frame for the suspending SpaceViewModel.fetchSeasonsSeriesList. It keeps the view model,
 * the value delivered on resume and a state label. On resume it calls the method again with itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.android.purebilibili.feature.space.SpaceViewModel;

import kotlin.coroutines.Continuation;

/**
 * Continuation for SpaceViewModel.fetchSeasonsSeriesList.
 */
public final class SeasonsSeriesListContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;

    public final SpaceViewModel viewModel;

    public SeasonsSeriesListContinuation(SpaceViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resuming, so the method continues from this
        // frame's saved state.
        this.resultState |= Integer.MIN_VALUE;
        // On this path the view model takes its state from this frame rather than from the long
        // argument.
        return this.viewModel.fetchSeasonsSeriesList(0L, this);
    }
}
