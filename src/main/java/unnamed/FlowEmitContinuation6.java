/*
 * Resumption object for SettingsFlow.emit: invokeSuspend saves the delivered result, sets the top
 * bit of label to mark a resume, and calls emit again with itself so it can carry on from the
 * saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation6 extends ContinuationImpl {
    public FlowEmitContinuation6(SettingsFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }

    // Fields
    public Object result;
    public int label;
    public final SettingsFlow owner;
}
