/*
 * A Flow that wraps an upstream flow. Each collect call creates fresh per-collection state: a
 * MutableRef seeded with FlowSentinels.EMPTY and a FlowStateCollector. That collector receives
 * this flow, the ref and the downstream collector. The upstream is collected into that collector,
 * so each upstream emission goes through it before reaching downstream.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransformFlow implements Flow {
   public final Flow upstream;
   public final Function1 mapper;
   public final Function2 sink;

   public TransformFlow(Flow upstream, Function1 mapper, Function2 sink) {
      this.upstream = upstream;
      this.mapper = mapper;
      this.sink = sink;
   }


   public final Object collect(FlowCollector collector, Continuation continuation) {
      // holds the previous key, starting from the no-value sentinel
      MutableRef previousKey = new MutableRef(0);
      // A new ref is made on each collect, so separate collections never share a previous key.
      previousKey.value = FlowSentinels.EMPTY;
      FlowStateCollector stateGate = new FlowStateCollector(
            0, this, previousKey, collector);
      Object result = this.upstream.collect(stateGate, continuation);
      // A suspension marker is returned unchanged; any other completion value is replaced by Unit.
      return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
   }
}
