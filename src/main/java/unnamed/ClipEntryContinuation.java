/*
 * Holds the suspended state of ClipboardHolder.setClipEntry. On resume it stores the result, sets
 * the sign bit of resumeFlags and calls setClipEntry again with itself, so the call continues from
 * this state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipEntryContinuation extends ContinuationImpl {
    public final ClipboardHolder owner;
    public Object result;
    public int resumeFlags;

    public ClipEntryContinuation(ClipboardHolder clipboardHolder, Continuation continuation) {
        super(continuation);
        this.owner = clipboardHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.resumeFlags |= Integer.MIN_VALUE;
        return owner.setClipEntry(null, this);
    }
}
