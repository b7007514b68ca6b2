/*
 * Continuation frame that lets ResultProducer.produce suspend and later resume, keeping the
 * resumed result and a label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation5 extends ContinuationImpl {

  	public Object result;
    public int label;
    public final ResultProducer owner;

    public ResultContinuation5(ResultProducer owner, ContinuationImpl probeCompletion) {
        super(probeCompletion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Marks the frame as resumed through the sign bit, then re-enters produce with this frame
        // and null for the two middle arguments.
        return ResultProducer.produce(owner, null, null, this);
    }
}
