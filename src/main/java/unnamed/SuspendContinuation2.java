/*
 * Resumption state for a suspended PlaybackPositionCollector.onPosition call. invokeSuspend saves
 * the result, sets the top bit of label, then re-enters onPosition with 0 and this continuation,
 * returning its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public final PlaybackPositionCollector collector;
    public int label;
    public long position;
    public Object result;

    public SuspendContinuation2(PlaybackPositionCollector playbackPositionCollector, Continuation continuation) {
        super(continuation);
        this.collector = playbackPositionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.onPosition(0L, this);
    }
}
