/*
 * Stores the suspended state of SeasonSeriesDetailViewModel.fetchSeasonArchives between
 * resumptions: the resumed value goes into result and progress into label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.android.purebilibili.feature.space.SeasonSeriesDetailViewModel;

import kotlin.coroutines.Continuation;

public final class FetchSeasonArchivesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SeasonSeriesDetailViewModel viewModel;

    public FetchSeasonArchivesContinuation(SeasonSeriesDetailViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the view model function with this object, so that function picks up its saved
        // progress.
        return this.viewModel.fetchSeasonArchives(this);
    }
}
