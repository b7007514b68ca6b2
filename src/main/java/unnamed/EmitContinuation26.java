/*
 * Holds the resumption state for SettingsFlowMapper.emit: on resume it records the delivered
 * result and re-enters emit with itself, passing null as the value.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation26 extends ContinuationImpl {
    public final SettingsFlowMapper collector;
    public int label;
    public Object result;

    public EmitContinuation26(SettingsFlowMapper settingsFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = settingsFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that this call is a resumption, not a new emission.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
