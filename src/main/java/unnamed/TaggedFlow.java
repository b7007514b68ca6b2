/*
 * Wraps a DataFlow so that each collection passes through a BvidLookupCollector built from the
 * downstream collector and the tag. Mode 0 passes 0 to that collector, and any other mode passes
 * 1.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TaggedFlow implements DataFlow {
    public final int mode;
    public final DataFlow source;
    public final String tag;

    public TaggedFlow(DataFlow source, String tag, int mode) {
        this.mode = mode;
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final Object collect(DataFlowCollector collector, Continuation continuation) {
        Object collect;
        Object unit = kotlin.Unit.INSTANCE;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.mode) {
            case 0:
                collect = this.source.collect(new BvidLookupCollector(collector, this.tag, 0), continuation);
                // A suspended collection returns COROUTINE_SUSPENDED so the caller can resume
                // later; any other result is replaced with Unit.
                return collect == suspended ? collect : unit;
            default:
                collect = this.source.collect(new BvidLookupCollector(collector, this.tag, 1), continuation);
                return collect == suspended ? collect : unit;
        }
    }
}
