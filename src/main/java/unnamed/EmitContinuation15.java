/*
 * Continuation frame that holds the suspended state of ThresholdFlowCollector.emit and re-enters
 * that method when it resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation15 extends ContinuationImpl {
    public final ThresholdFlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation15(ThresholdFlowCollector thresholdFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = thresholdFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells emit that this is a resumption. emit then reuses
        // this frame and its stored result instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
