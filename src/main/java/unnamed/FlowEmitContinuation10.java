/*
 * Continuation frame for a suspended SettingsFlow.emit call, keeping the resumed result and the
 * label that emit uses to pick up where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation10 extends ContinuationImpl {

  	public Object result;
    public int label;
    public final SettingsFlow flow;

    public FlowEmitContinuation10(SettingsFlow flow, Continuation probeCompletion) {
        super(probeCompletion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as a resumption, so emit reuses it rather than
        // making a fresh frame; the emitted value is passed as null.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
