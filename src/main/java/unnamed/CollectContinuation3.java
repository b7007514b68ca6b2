/*
 * Holds the suspended state of a SettingsFlow.emit call, storing the resumed result and label, and
 * invokeSuspend passes this same object back into emit.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SettingsFlow flow;

    public CollectContinuation3(SettingsFlow settingsFlow, Continuation continuation) {
        super(continuation);
        this.flow = settingsFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before re-entering emit, and the lower bits are left as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
