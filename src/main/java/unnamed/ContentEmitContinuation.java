/*
 * Continuation for a suspended SettingsFlow.emit call. When resumed, it stores the result and sets
 * the top bit of flags. It then calls emit again with a null value and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContentEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final SettingsFlow collector;
    public int flags;

    public ContentEmitContinuation(SettingsFlow collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
