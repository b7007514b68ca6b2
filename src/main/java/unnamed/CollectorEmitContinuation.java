/*
 * Coroutine continuation for FlagSettingsCollector.emit: it keeps the resume value, sets the sign
 * bit of its label and calls emit again with itself so the suspended call can carry on.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectorEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final FlagSettingsCollector collector;
    public Object result;
    public int label;

    public CollectorEmitContinuation(FlagSettingsCollector collector, Continuation $completion) {
        super($completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | Integer.MIN_VALUE;
        Object tmp0 = collector.emit(null, this);
        return tmp0;
    }
}
