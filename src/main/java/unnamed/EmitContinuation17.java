/*
 * Resumption frame for SettingsEmitter.emit: it stores the resumed result, sets the sign bit of
 * state, and calls emit again with itself so the suspended call continues.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation17 extends ContinuationImpl {
    public Object result;
    public int state;
    public final SettingsEmitter this$0;

    public EmitContinuation17(SettingsEmitter settingsEmitter, Continuation continuation) {
        super(continuation);
        this.this$0 = settingsEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
