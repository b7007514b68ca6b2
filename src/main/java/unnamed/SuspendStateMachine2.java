/*
 * Continuation frame for SliderSyncKt.sync, with fields for a state list, an error state, a page
 * index and visible and expanded states. On resume it stores the result, sets label's sign bit to
 * mark a resumed call, and re-enters sync with null arguments and this frame.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public SnapshotStateList itemList;

    public MutableState errorState;

    public MutableIntState pageIndex;

    public MutableState visibleState;

    public MutableState expandedState;

    public SuspendStateMachine2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SliderSyncKt.sync(null, null, null, null, null, null, this);
    }
}
