/*
 * Runs a traced update for a named item. Each update call builds a Scheduler around the given
 * mapping function, starts the shared clock, and opens a trace session named after the item. It
 * then submits a runnable that uses the lazily built token, followed by the wrapped UpdateTask, to
 * the Api on a direct executor, links the task future to the token, and maps the future to a
 * TickerResult. The listener list is guarded by lock and gets one TickerListener in the
 * constructor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class TickerUpdater {
    /**
     * The token is built on first get, so every update call shares the same token.
     */
    public final LazyValue lazyToken = new LazyValue(new FiamEventHandler(16, this, false));
    /**
     * This lock guards listeners, so any change to the list should hold it, as the constructor
     * does.
     */
    public final Object lock = new Object();
    public List listeners = new ArrayList();
    public final MetadataBuilder metadata;
    public final EventSink sink;
    public final String name;
    public final LazyValue lazyDelegate;
    public final Api api;
    public final MeasurementFlagRegistry flagRegistry;

    public TickerUpdater(MetadataBuilder metadataBuilder, EventSink eventSink) {
        this.metadata = metadataBuilder;
        this.sink = eventSink;
        this.name = metadataBuilder.name;
        // The delegate is wrapped lazily around the metadata builder, which also supplies the
        // name.
        this.lazyDelegate = new LazyValue(new TypedDelegate(metadataBuilder, 22));
        this.api = new Api(21);
        this.flagRegistry = new MeasurementFlagRegistry(21);
        TickerListener listener = new TickerListener(this, 4);
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }

    public final TickerResult update(MappingFunction mappingFunction, ScheduledExecutorHolder scheduledExecutorHolder) {
        TickerListener listener = new TickerListener(mappingFunction, 3);
        int i = TaskWrapping.MODE;
        // The scheduler wraps a new clock together with a listener that carries the caller's
        // mapping function.
        Scheduler scheduler = new Scheduler(ClockFactory.create(), listener, 4);
        ParameterHandler parameterHandler = ClockSource2.clock;
        // The shared clock must be present; checkNotNull fails here before any session is opened.
        Checks.checkNotNull(parameterHandler, "ticker");
        parameterHandler.start();
        String concat = "Update ".concat(String.valueOf(this.name));
        MeasurementFlagRegistry measurementFlagRegistry = this.flagRegistry;
        measurementFlagRegistry.getClass();
        // The session must be closed on both paths, and closing happens only after the result is
        // attached.
        TraceSession startSession = MeasurementFlagRegistry.startSession(concat);
        TickerResult result;
        try {
            Token token = (Token) this.lazyToken.get();
            Api api = this.api;
            // The token runnable is submitted before the update task, and both run on a direct
            // executor.
            api.submit(new TokenRunnable(token, 16), com.google.common.util.concurrent.MoreExecutors.directExecutor());
            ListenableFuture future = api.submit(TaskWrapping.wrap(new UpdateTask(this, token, scheduler, scheduledExecutorHolder, 20)), com.google.common.util.concurrent.MoreExecutors.directExecutor());
            // The update future and the token are linked, so cancelling one is reflected in the
            // other.
            FutureUtils.propagateCancellation(future, token);
            FutureUtils.ensureNotNull(this.sink);
            result = FutureUtils.transform(future, new TickerTransform(), com.google.common.util.concurrent.MoreExecutors.directExecutor());
            // The result is attached to the session before the session closes.
            startSession.attach(result);
        } catch (Throwable th) {
            // If setup throws, the session is still closed. Any failure while closing is added as
            // suppressed to the first error, which is then rethrown.
            try {
                startSession.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        startSession.close();
        return result;
    }
}
