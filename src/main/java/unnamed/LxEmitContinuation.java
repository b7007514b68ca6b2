/*
 * Resumes SettingsFlow.emit after a suspension: the delivered result is stored, label gets its
 * sign bit to mark a resumption, and emit runs again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LxEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;

    public final SettingsFlow collector;

    public LxEmitContinuation(SettingsFlow collector, Continuation $completion) {
        super($completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
