/*
 * Continuation state for suspended fetchTopArc calls on a SpaceViewModel. On resume it stores the
 * incoming result, sets the sign bit of label, and calls fetchTopArc again with 0L and itself.
 * Whatever that call returns is returned unchanged.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.android.purebilibili.feature.space.SpaceViewModel;

import kotlin.coroutines.Continuation;

public final class SpaceTopArcContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SpaceViewModel model;

    public SpaceTopArcContinuation(SpaceViewModel spaceViewModel, Continuation continuation) {
        super(continuation);
        this.model = spaceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.model.fetchTopArc(0L, this);
    }
}
