/*
 * Resumption object for a suspended SettingsEmitter.emit call. invokeSuspend stores the resumed
 * value in result, sets the top bit of label, and re-enters emit with this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation13 extends ContinuationImpl {
    public Object result;
    public final SettingsEmitter collector;
    public int label;

    public FlowEmitContinuation13(SettingsEmitter settingsemitter, Continuation continuation) {
        super(continuation);
        this.collector = settingsemitter;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;

        return this.collector.emit(null, this);
    }
}
