/*
 * A coroutine continuation frame for RequestRunner.process. It holds path, onResult, the last
 * result and a label across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class OwnerContinuation extends ContinuationImpl {
    public String path;
    public Object result;
    public final RequestRunner owner;
    public Function1 onResult;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, which is the usual Kotlin
        // convention. process is then re-entered with null arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }

    public OwnerContinuation(RequestRunner requestRunner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = requestRunner;
    }
}
