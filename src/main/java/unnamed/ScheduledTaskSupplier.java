/*
 * Supplies a value from another supplier in one of two ways, chosen by kind: building a result
 * from a provider, or scheduling a delayed no-op task and returning a handle to it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskSupplier implements ValueSupplier {
    public final int kind;
    public final ValueSupplier source;

    public ScheduledTaskSupplier(ValueSupplier valueSupplier, int n) {
        this.kind = n;
        this.source = valueSupplier;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ValueSupplier source = this.source;
        switch (kind) {
            case 0: {
                Object shared = SharedState2.value;
                // Each call fetches the provider from source and calls create on it again.
                return (ResultValue) ((ProviderHolder2) source.get()).create();
            }
            default: {
                ScheduledExecutorHolder holder = (ScheduledExecutorHolder) source.get();
                holder.getClass();
                NoOpTask task = NoOpTask.INSTANCE;
                DelayedRunnable runnable = new DelayedRunnable(task);
                // Schedules the wrapped no-op 10000 ms out; the returned handle pairs the runnable
                // with its future so both stay reachable.
                ScheduledFuture future = holder.executor.schedule(runnable, 10000L, TimeUnit.MILLISECONDS);
                return new ScheduledHandle(runnable, future);
            }
        }
    }
}
