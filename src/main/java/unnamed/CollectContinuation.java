/*
 * Suspension state for FlagSettingsCollector.emit: on resume, invokeSuspend saves the result, sets
 * the top bit of label and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends SuspendContinuation {
    public final FlagSettingsCollector collector;
    public Object result;
    public int label;

    public CollectContinuation(FlagSettingsCollector flagJsonCollector, Continuation continuation) {
        super(continuation);
        this.collector = flagJsonCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
