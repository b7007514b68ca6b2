/*
 * Wraps an upstream source flow and delivers its values either straight to the collector or
 * through the superclass's channel-based collection. When capacity is -3, collect merges the
 * stored collectContext into the caller's context. If that changes nothing, it runs
 * collectInternal in place. If the two contexts hold the same element under ErrorMessage.KEY, it
 * collects inside the merged context. Every other case goes to super.collect. collectTo reuses
 * collectInternal with a ChannelCollector, so subclasses supply only collectInternal.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public abstract class CollectingFlow extends AbstractChannelFlow {
    public final kotlinx.coroutines.flow.Flow source;

    public CollectingFlow(kotlinx.coroutines.flow.Flow flow, CoroutineContext coroutineContext, int capacity, nw0 bufferOverflow) {
        super(coroutineContext, capacity, bufferOverflow);
        this.source = flow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        // Only capacity -3 can take the in-place paths; any other capacity goes straight to the
        // superclass collection.
        if (this.capacity == -3) {
            CoroutineContext context = continuation.getContext();
            CoroutineContext newContext = this.collectContext;
            // The fold over the stored context with IndexedAction(0) decides how to combine the
            // contexts. When it yields true, mergeContexts is used; otherwise plain plus applies,
            // where same-keyed elements of the stored context replace the caller's.
            if (((Boolean) newContext.fold(Boolean.FALSE, new IndexedAction(0))).booleanValue()) {
                newContext = EmptyCallback.mergeContexts(context, newContext, false);
            } else {
                newContext = context.plus(newContext);
            }
            // An unchanged context means no switch is needed, so values are produced directly in
            // the calling coroutine.
            if (kotlin.jvm.internal.Intrinsics.areEqual(newContext, context)) {
                Object collectInternal = collectInternal(collector, continuation);
                // The suspension marker must pass through unchanged so the caller suspends; any
                // other result becomes Unit.
                return collectInternal == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectInternal : kotlin.Unit.INSTANCE;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(newContext.get(ErrorMessage.KEY), context.get(ErrorMessage.KEY))) {
                CoroutineContext context2 = continuation.getContext();
                // ChannelCollector and d95 collectors are passed as they are; any other collector
                // is wrapped in a FlowStateCollector bound to the caller's context before
                // collection moves into the merged context.
                if (!(collector instanceof ChannelCollector) && !(collector instanceof d95)) {
                    collector = new FlowStateCollector(collector, context2);
                }
                CollectBlock collectBlock = new CollectBlock(this, null, 24);
                Object collect = CollectionArrays.collectWithContext(newContext, collector, StateHolderFactory.createHolder(newContext), collectBlock, continuation);
                return collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect : kotlin.Unit.INSTANCE;
            }
        }
        // Reached when capacity is not -3, or when the merged context differs in its
        // ErrorMessage.KEY element.
        Object collect2 = super.collect(collector, continuation);
        return collect2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object collectTo(ty5 scope, Continuation continuation) {
        // The scope is adapted to a FlowCollector, so the channel path and the in-place path share
        // one collectInternal body.
        Object collectInternal = collectInternal(new ChannelCollector(scope), continuation);
        return collectInternal == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectInternal : kotlin.Unit.INSTANCE;
    }

    public abstract Object collectInternal(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation);

    @Override
    public final String toString() {
        // Printing shows the upstream flow first, then the superclass's own description.
        return this.source + " -> " + super.toString();
    }
}
