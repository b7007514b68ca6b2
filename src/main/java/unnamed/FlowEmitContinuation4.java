/*
 * Continuation for a suspended SettingsFlowMapper.emit call. On resumption it records the result
 * and sets the top bit of flags. It then calls emit again with a null value and itself as
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int flags;
    public final SettingsFlowMapper mapper;

    public FlowEmitContinuation4(SettingsFlowMapper settingsFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = settingsFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
