/*
 * Holds the resume state of a suspended FlagSettingsCollector.emit call: when the awaited result
 * arrives, it is stored and emit is called again with this continuation so it can carry on from
 * the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
    public final FlagSettingsCollector collector;
    public Object savedInput;
    public int labelBits;

    public EmitContinuation4(FlagSettingsCollector flagSettingsCollector, Continuation continuation) {
        super(continuation);
        this.collector = flagSettingsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedInput = obj;
        // sign bit marks the continuation as resumed
        this.labelBits |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
