/*
 * Suspension state for SettingFlowMapper.emit. When resumed it keeps the delivered result, sets
 * the sign bit of label to mark a resumption and calls emit again, passing itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SettingFlowMapper mapper;

    public EmitSuspendContinuation(SettingFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.mapper.emit(null, this);
    }
}
