/*
 * Continuation for SettingsFlowMapper.emit. On resume it saves the result, sets label's sign bit
 * and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsFlowMapper this$0;

    public FlowCollectorContinuation2(SettingsFlowMapper settingsFlowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = settingsFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value of emit is returned directly, with no ResultBox wrapping, so a suspension
        // marker passes straight through.
        return this.this$0.emit(null, this);
    }
}
