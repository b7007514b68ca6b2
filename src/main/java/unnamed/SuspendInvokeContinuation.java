/*
 * Continuation for the suspending SliderSyncKt.sync. Its fields keep that function's states and
 * key across a suspension, and label records where execution resumes.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SnapshotStateList categoryStates;
    public SnapshotStateList gridStates;
    public MutableState refreshingState;
    public Object result;
    public MutableState scrollState;
    public int label;
    public MutableState anchorState;
    public MutableIntState pageIndex;
    public MutableState dragState;
    public MutableIntState selectedIndex;
    public String key;

    public SuspendInvokeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next sync call as a resumption, so sync can reuse this
        // object. The lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        // Every argument except the continuation is null, so on this path sync has to work from
        // the fields saved in this object.
        return SliderSyncKt.sync(null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
