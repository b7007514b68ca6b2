/*
 * Resumption state for SettingsEmitter.emit: invokeSuspend stores the resumed value, sets the sign
 * bit of label and calls emit again with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SettingsEmitter this$0;

    public EmitContinuation7(SettingsEmitter settingsEmitter, Continuation continuation) {
        super(continuation);
        this.this$0 = settingsEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
