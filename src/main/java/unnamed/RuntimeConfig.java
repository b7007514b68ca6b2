/*
 * Bundle of runtime settings whose constructor fills every field from fixed values and shared
 * defaults: an I/O executor, a background executor, a dispatcher, helper objects, and limits of
 * four threads, buffer size 20 and at most 8 pending.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class RuntimeConfig {
    public final ExecutorService ioExecutor;
    public final ComposeRegistry dispatcher;
    public final ExecutorService backgroundExecutor;
    public final MiscHelper retryPolicy;
    public final AppHelper scheduler;
    public final AppRuntimeHelper logger;
    public final TypedHolder memoryPolicy;
    public final int threadCount;
    public final int queueCapacity;
    public final int bufferSize;
    public final int maxPending;
    public final boolean enabled;
    public final DateTimeProvider tracker;

    public RuntimeConfig(LookupHolder builder) {
        ExecutorService ioExecutor = CollectionArrays.newExecutor(false);
        this.ioExecutor = ioExecutor;
        ComposeRegistry dispatcher = ed2.a;
        this.dispatcher = dispatcher;
        // Both executors come from CollectionArrays.newExecutor and differ only by the boolean
        // flag.
        ExecutorService backgroundExecutor = CollectionArrays.newExecutor(true);
        this.backgroundExecutor = backgroundExecutor;
        MiscHelper retryPolicy = new MiscHelper(27);
        this.retryPolicy = retryPolicy;
        AppHelper scheduler = AppHelper.DEFAULT;
        this.scheduler = scheduler;
        AppRuntimeHelper logger = AppRuntimeHelper.DEFAULT;
        this.logger = logger;
        TypedHolder memoryPolicy = new TypedHolder(11, (byte) 0);
        this.memoryPolicy = memoryPolicy;
        this.threadCount = 4;
        // Integer.MAX_VALUE here makes the queue capacity effectively unbounded.
        this.queueCapacity = Integer.MAX_VALUE;
        this.bufferSize = 20;
        this.maxPending = 8;
        this.enabled = true;
        // Each instance gets a fresh DateTimeProvider, unlike the shared DEFAULT helpers.
        DateTimeProvider tracker = new DateTimeProvider();
        this.tracker = tracker;
    }
}
