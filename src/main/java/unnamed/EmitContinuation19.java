/*
 * Holds the suspended state of PreferenceFlowMapper.emit; on resume it saves the result, marks the
 * label and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation19 extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreferenceFlowMapper collector;

    public EmitContinuation19(PreferenceFlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that it is resuming this continuation rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
