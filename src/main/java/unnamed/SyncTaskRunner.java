/*
 * Starts background work on the given executor through HeartbeatPayloadCallable, but only when
 * DeviceState reports the context as available. loadData returns an asynchronous result, which is
 * already completed when the work is skipped. scheduleSync also needs at least one handler and
 * returns nothing.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SyncTaskRunner implements DataLoader, SyncScheduler {
    public final Context context;
    public final LazyValue lazyHolder;
    public final HttpClient dataSource;
    public final Executor executor;
    public final Set handlers;

    public SyncTaskRunner(Context context, String key, Set handlers, HttpClient httpClient, Executor executor) {
        // The context and key go into a LazyValue instead of being used at construction.
        this.lazyHolder = new LazyValue(new ContextKeyLambda(context, key, 1));
        this.handlers = handlers;
        this.executor = executor;
        this.dataSource = httpClient;
        this.context = context;
    }

    public final AsyncResult loadData() {
        if (!DeviceState.isAvailable(this.context)) {
            return TaskHelpers.forResult("");
        }
        HeartbeatPayloadCallable heartbeatPayloadCallable = new HeartbeatPayloadCallable(this, 0);
        return TaskHelpers.callAsync(this.executor, heartbeatPayloadCallable);
    }

    public final void scheduleSync() {
        if (this.handlers.size() <= 0) {
            TaskHelpers.forResult(null);
            return;
        }
        Context context = this.context;
        if (!DeviceState.isAvailable(context)) {
            TaskHelpers.forResult(null);
            return;
        }
        // Mode 1 selects the scheduling work, whereas loadData uses mode 0.
        HeartbeatPayloadCallable heartbeatPayloadCallable = new HeartbeatPayloadCallable(this, 1);
        TaskHelpers.callAsync(this.executor, heartbeatPayloadCallable);
    }
}
