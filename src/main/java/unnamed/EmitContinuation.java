/*
 * Suspension state for SettingFlowMapper.emit: invokeSuspend keeps the resumed result, sets
 * label's top bit and re-enters emit with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends SuspendContinuation {
    public final SettingFlowMapper collector;
    public Object result;
    public int label;

    public EmitContinuation(SettingFlowMapper action, Continuation continuation) {
        super(continuation);
        this.collector = action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
