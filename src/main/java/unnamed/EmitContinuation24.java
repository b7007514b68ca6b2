/*
 * Resumes a suspended SettingsFlow emit call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation24 extends ContinuationImpl {
    public int label;
    public final SettingsFlow collector;
    public Object result;

    public EmitContinuation24(SettingsFlow collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering emit with this continuation and a null
        // value; result keeps what the resumption delivered.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
