/*
 * Holds the resume state for HomeViewModel.getPreviewVideoUrl. invokeSuspend stores the resumed
 * value, sets the sign bit of label to mark a resumption, and calls the suspend function again
 * with this object so it continues from the saved label.
 */
package unnamed;

import com.android.purebilibili.feature.home.HomeViewModel;

import kotlin.coroutines.Continuation;

public final class PreviewVideoUrlContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public PreviewVideoUrlContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getPreviewVideoUrl(null, 0L, this);
    }
}
