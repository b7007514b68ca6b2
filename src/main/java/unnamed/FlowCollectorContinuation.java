/*
 * Continuation for SettingsEmitter.emit: on resume it keeps the result, sets label's top bit
 * (label 2 becomes 0x80000002 with the low bits kept) and calls emit again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public final SettingsEmitter flow;
    public int label;
    public Object result;

    public FlowCollectorContinuation(SettingsEmitter emitter, Continuation continuation) {
        super(continuation);
        this.flow = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
