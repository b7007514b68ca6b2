/*
 * Holds the saved state of one suspended HomeViewModel.fetchData call so the work can pick up
 * where it stopped. The fields keep values across suspension points, and invokeSuspend re-enters
 * fetchData with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.android.purebilibili.feature.home.HomeViewModel;

import kotlin.coroutines.Continuation;

public final class HomeFetchDataContinuation extends ContinuationImpl {
    public boolean forceRefresh;
    public boolean fromCache;
    public FeedCategory page;
    public FeedState tabList;
    public BitmapHolder state;
    public Object result;
    public int index;
    public int count;
    public Object data;
    public int resumeFlags;
    public final HomeViewModel model;

    public HomeFetchDataContinuation(HomeViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.model = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Under the usual Kotlin coroutine convention, the sign bit marks the call as a
        // resumption, so fetchData continues from its saved state instead of starting over.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.model.fetchData(false, false, null, this);
    }
}
