/*
 * Wraps a SourceFlow so it can serve as a ReadableFlow, m13 and FusibleSource. Collection goes
 * straight to upstream, and create passes this adapter with the requested context, capacity and
 * overflow strategy to FlowFusion.fuse.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class FlowAdapter implements ReadableFlow, m13, FusibleSource {

    public final SourceFlow upstream;

    public FlowAdapter(SourceFlow upstream) {
        this.upstream = upstream;
    }

    /**
     * Collection is delegated whole to upstream, and upstream's result is returned.
     */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        return this.upstream.collect(collector, continuation);
    }

    @Override
    public final m13 create(CoroutineContext context, int capacity, OverflowStrategy overflowStrategy) {
        return FlowFusion.fuse(this, context, capacity, overflowStrategy);
    }
}
