/*
 * Continuation for a suspending emit call on a SettingsFlowMapper: it keeps the resumed result and
 * label, and on resume calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation22 extends ContinuationImpl {
    public Object result;
    public int label;

    public final SettingsFlowMapper mapper;

    public EmitContinuation22(SettingsFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        // The sign bit on label tells the resumed emit call to reuse this continuation's state
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE; // Set the highest bit
        obj2 = this.mapper.emit(null, this);
        return obj2;
    }
}
