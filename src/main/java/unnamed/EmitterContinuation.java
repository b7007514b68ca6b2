/*
 * Coroutine continuation for ZoomValueFlow.emit: it records the resume value, sets the sign bit of
 * its label and calls emit again with itself so the suspended call goes on.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ZoomValueFlow emitter;
    public Object result;
    public int label;

    public EmitterContinuation(ZoomValueFlow emitter, Continuation $completion) {
        super($completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | Integer.MIN_VALUE;
        Object tmp0 = emitter.emit(null, this);
        return tmp0;
    }
}
