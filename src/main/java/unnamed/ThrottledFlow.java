package unnamed;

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
        Object collect = this.upstream.collect(new ThrottledCollector(flowCollector, this.delayMillis), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UnitValue unitValue = UnitValue.INSTANCE;
        return collect == coroutineSingletons ? collect : unitValue;
    }
}
