/*
 * Saved state for a suspended SettingsFlowMapper.emit call. On resume it records the result, sets
 * the top bit of label and re-enters emit with a null value and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation9 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsFlowMapper mapper;

    public EmitContinuation9(SettingsFlowMapper settingsFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = settingsFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
