/*
 * Continuation frame for the suspending BlurNode.runWithContext call, with fields for a context, a
 * name, a state word and the resumed result.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextSuspendState extends ContinuationImpl {
    public Context context;
    public String name;
    public int stateFlags;
    public Object result;

    public ContextSuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed before runWithContext is re-entered with this
        // frame.
        this.stateFlags |= 0x80000000;
        return BlurNode.runWithContext(null, null, this);
    }
}
