/*
 * Continuation frame for a suspending call to DynamicViewModel.refreshData(false, 0). When
 * resumed, it stores the result and calls that method again, passing itself.
 */
package unnamed;

import com.android.purebilibili.feature.dynamic.DynamicViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DynamicRefreshContinuation extends ContinuationImpl {
    public final DynamicViewModel model;
    public boolean refreshed;
    public Object result;
    public int label;

    public DynamicRefreshContinuation(DynamicViewModel model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells refreshData that this frame is being resumed, not
        // newly created, so it continues from the saved state and reads result.
        this.label |= Integer.MIN_VALUE;
        return this.model.refreshData(false, 0, this);
    }
}
