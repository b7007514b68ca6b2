/*
 * Continuation frame for the suspending SeasonSeriesDetailViewModel.fetchSeriesArchives call,
 * holding the view model, a state word and the resumed result.
 */
package unnamed;

import com.android.purebilibili.feature.space.SeasonSeriesDetailViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeriesArchivesContinuation extends ContinuationImpl {
    public final SeasonSeriesDetailViewModel model;
    public int stateFlags;
    public Object result;

    public SeriesArchivesContinuation(SeasonSeriesDetailViewModel model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the frame as resumed before fetchSeriesArchives is re-entered with
        // this frame, so the call can continue from its saved state.
        this.stateFlags |= 0x80000000;
        return this.model.fetchSeriesArchives(this);
    }
}
