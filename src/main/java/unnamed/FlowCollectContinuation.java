/*
 * Keeps a collector's emit call resumable, holding its result and step state while the call is
 * suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final FlagSettingsCollector collector;

    public FlowCollectContinuation(FlagSettingsCollector flagSettingsCollector, Continuation continuation) {
        super(continuation);
        this.collector = flagSettingsCollector;
    }

    /**
     * Stores the resumed result and sets the sign bit of state to mark a resumption, then
     * re-enters emit with a null value and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
