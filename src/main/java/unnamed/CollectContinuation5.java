/*
 * Continuation object for SettingsFlow.emit. It stores the resumed value, flags its label, and
 * calls emit again with itself so that the suspended call continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsFlow this$0;

    public CollectContinuation5(SettingsFlow settingsFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = settingsFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so that emit can tell that this object is a
        // resumption and not a fresh call. The lower bits still hold the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
