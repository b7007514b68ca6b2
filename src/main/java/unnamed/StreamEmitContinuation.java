/*
 * Resumption object for SettingsFlow.emit: invokeSuspend saves the delivered result, sets the sign
 * bit of label to mark a resume, and calls emit again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamEmitContinuation extends ContinuationImpl {
    public StreamEmitContinuation(SettingsFlow o, Continuation continuation) {
        super(continuation);
        this.owner = o;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object)null, this);
    }

    // Fields.
    public Object result;
    public int label;
    public final SettingsFlow owner;
}
