/*
 * Holds the captured pieces of a pending operation and, when disposed, releases whatever
 * pendingResult currently holds.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DisposableSlot {
    public Object pendingResult;
    public final ContinuationOwner owner;
    public final Object sequence;
    public final Function3 onError;
    public final Function3 onStart;
    public final Object result;
    public final SuspendLambda stream;
    public final Function3 initial;
    /**
     * Starts at -1 and is handed to the segment when the operation is cancelled.
     */
    public int stateIndex;

    public DisposableSlot(ContinuationOwner owner, Object sequence, Function3 onError, Function3 onStart, FoldPosture result, SuspendLambda stream, Function3 initial) {
        this.owner = owner;
        this.sequence = sequence;
        this.onError = onError;
        this.onStart = onStart;
        this.result = result;
        this.stream = stream;
        this.initial = initial;
        this.stateIndex = -1;
    }

    /**
     * A segment is told about the cancellation with stateIndex and the owner's context, and a
     * CoroutineJob is disposed. Null or any other value leaves nothing to do.
     */
    public final void dispose() {
        Object pending = this.pendingResult;
        if (pending instanceof IndexedSegment) {
            ((IndexedSegment) pending).onCancellation(this.stateIndex, this.owner.context);
            return;
        }
        CoroutineJob coroutineJob = null;
        if (pending instanceof CoroutineJob) {
            coroutineJob = (CoroutineJob) pending;
        }
        if (coroutineJob != null) {
            coroutineJob.dispose();
        }
    }
}
