/*
 * Registers with a service through the stored handle and exposes the outcome as a future.
 * loadSessionState builds a process-specific key and a registration, registers it, and passes the
 * pending result to toFlow. toFlow attaches a same-thread listener and wraps the collector with
 * FutureTransforms.catching.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProcessScopedCacheRepository {
    public final ServiceHandle cacheStore;

    public ProcessScopedCacheRepository(ServiceHandle store) {
        super();
        this.cacheStore = store;
    }

    public static AsyncTransformFuture toFlow(az9 source) {
        final TaskFuture collector = new TaskFuture();
        collector.task = source;
        final TaskCallbacks consumer = new TaskCallbacks(collector, 11);
        // Throws NullPointerException at once if source is null.
        source.getClass();

        final SameThreadExecutor executor = SameThreadExecutor.INSTANCE;
        // The listener runs on the calling thread and is attached before source.p() is called.
        final ListenerEntry listener = new ListenerEntry((Executor) executor, (CompletionListener) consumer);
        source.b.b(listener);
        source.p();

        return FutureTransforms.catching(collector, bh.class, ExceptionMappers.FALLBACK, executor);
    }

    public final AsyncTransformFuture loadSessionState(ConfigPair appID) {
        final String simpleKey = PhenotypeServiceClient.class.getSimpleName();
        final ServiceApi store = this.cacheStore;
        final ExecutorHolder executor = store.createHolder(appID, simpleKey);
        final String process = LegacyInsetsController.currentProcessName();
        final String serviceKey;
        // Without a process name a fixed key is used. Otherwise the key is the process name, a bar
        // and the class identity hash. Example: process "app" with hash 12345 gives "app|12345",
        // with capacity 3 + 1 + 5 = 9.
        if (process == null) {
            serviceKey = "__PH_INTERNAL__NO_PROCESS__";
        } else {
            final int length = process.length() + 1;
            final int hash = System.identityHashCode(PhenotypeServiceClient.class);
            final int hashLen = String.valueOf(hash).length();
            serviceKey = new StringBuilder(length + hashLen).append(process).append("|").append(hash).toString();
        }
        final StyledAttributes stage1 = new StyledAttributes(12, store, serviceKey, executor);
        final FlagValueSupplier stage2 = FlagValueSupplier.flagSlotNineteen;
        final RegistrationBuilder builder = new RegistrationBuilder();
        builder.holder = executor;
        builder.registerAction = stage1;
        builder.unregisterAction = stage2;
        builder.features = new FeatureSpec[]{CoroutineTimeout.primaryFeature};
        builder.autoResolveFeatures = false;

        final az9 pending = store.register(builder.build());

        return this.toFlow(pending);
    }
}
