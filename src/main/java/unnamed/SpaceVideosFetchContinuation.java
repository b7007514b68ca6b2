/*
 * Continuation that resumes SpaceViewModel.fetchSpaceVideos. It stores the resumed result, sets
 * the sign bit of labelBits, re-enters the method with 0L, 0 and itself, and returns its result
 * unwrapped.
 */
package unnamed;

import com.android.purebilibili.feature.space.SpaceViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SpaceVideosFetchContinuation extends ContinuationImpl {

    public final SpaceViewModel spaceViewModel;
    public Object result;
    public int labelBits;

    public SpaceVideosFetchContinuation(SpaceViewModel spaceViewModel, Continuation continuation) {
        super(continuation);
        this.spaceViewModel = spaceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.spaceViewModel.fetchSpaceVideos(0L, 0, this);
    }
}
