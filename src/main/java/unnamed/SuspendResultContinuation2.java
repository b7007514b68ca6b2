/*
 * Continuation frame for WebDavBackupService.process. On resumption it records the incoming
 * result, sets the label's sign bit and calls process again with null as the first argument and
 * itself as the continuation. A suspension marker is returned as is, and any other value is
 * wrapped by ResultBox.of.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final WebDavBackupService owner;

    public SuspendResultContinuation2(WebDavBackupService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so any state kept in the lower bits of label survives.
        label |= 0x80000000;
        Object o = owner.process(null, this);
        // Returning the marker unchanged leaves the coroutine suspended.
        if (o == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return ResultBox.of(o);
    }
}
