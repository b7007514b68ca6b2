/*
 * Continuation for FlagSettingsCollector.emit: invokeSuspend stores the resumed result, sets the
 * sign bit of label and re-enters emit with a null value and this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation12 extends SuspendContinuation {
    public int label;
    public Object result;
    public final /* synthetic */ FlagSettingsCollector this$0;

    public FlowEmitContinuation12(FlagSettingsCollector flagSettingsCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flagSettingsCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
