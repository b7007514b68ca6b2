/*
 * Continuation created for a suspending emit on the e47 owner. On resume it stores the value in
 * result, sets the top bit of label and calls emit again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation11 extends ContinuationImpl {
    public final e47 owner;

    public EmitContinuation11(e47 collector,Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null,this);
    }
}
