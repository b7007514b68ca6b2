/*
 * Carries SliderSyncKt.syncSlider across suspensions. The state fields and the snapshot list are
 * slots for values kept between resumptions. On resumption, invokeSuspend stores the incoming
 * value in result, sets the sign bit of label and calls syncSlider again with this continuation in
 * place of the real arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.coroutines.Continuation;

public final class ComposeSuspendContinuation extends ContinuationImpl {
    public MutableState firstState;
    public MutableState secondState;
    public MutableIntState intState;
    public SnapshotStateList stateList;
    public MutableState thirdState;
    public Object result;
    public int label;

    public ComposeSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SliderSyncKt.syncSlider(null, null, null, null, null, null, this);
    }
}
