/*
 * Keeps the state of one SettingsEmitter.emit call across a suspension. On resume, invokeSuspend
 * records the delivered result, sets the sign bit of signedState, and calls emit again with a null
 * value and this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStateContinuation2 extends ContinuationImpl {
    public final SettingsEmitter flow;
    public Object result;
    public int signedState;

    public EmitStateContinuation2(SettingsEmitter settingsEmitter, Continuation continuation) {
        super(continuation);
        this.flow = settingsEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.signedState |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
