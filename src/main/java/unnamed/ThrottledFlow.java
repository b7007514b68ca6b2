/*
 * Flow that collects an upstream flow through a ThrottledCollector built with delayMillis. The
 * downstream collector is only reached through that wrapper.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class ThrottledFlow implements Flow {
    public final Flow upstream;
    public final long delayMillis;

    public ThrottledFlow(Flow flow, long j) {
        this.upstream = flow;
        this.delayMillis = j;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new wrapper is built on each collect, so separate collections keep separate throttling
        // state.
        Object collect = this.upstream.collect(new ThrottledCollector(flowCollector, this.delayMillis), continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // The suspension marker is returned unchanged so the caller suspends too; otherwise Unit
        // is returned once upstream completes.
        return collect == coroutineSingletons ? collect : unitValue;
    }
}
