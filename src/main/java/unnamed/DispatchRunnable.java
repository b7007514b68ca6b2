/*
 * Packs many unrelated small jobs into one Runnable. dispatchId is fixed at construction and picks
 * one branch of the switch in run(), and target is the single object that branch casts and works
 * on. The general constructor takes both values, while three others fix the id at 19, 18 or 25.
 * Most branches make one short call and return, but some keep going: the auto-scroll branch
 * reposts itself each animation frame, the ticker and thread-pool branches loop on their calling
 * thread until told to stop, and the endpoint branch repeats until its completion check passes.
 * Any id without its own case falls to the default background-handling branch.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.purebilibili.R;

import java.io.IOException;
import java.nio.channels.ClosedChannelException;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs.
    public final int dispatchId;

    /**
     * Each branch casts this object to the type it expects, so a target that doesn't match the id
     * makes run() throw ClassCastException.
     */
    public final Object target;

    public DispatchRunnable(TaskHolder holder, QueryCursor cursor) {
        this.dispatchId = 19;
        Objects.requireNonNull(holder);
        this.target = cursor;
    }

    @Override
    public final void run() {
        // Every case ends in a return or a throw, so no case runs into the next one.
        switch (this.dispatchId) {
            case 0: {
                FlingHost host = (FlingHost) this.target;
                PopupView view = host.view;
                FlingState state = host.state;
                // Returning without reposting is how the frame loop ends, so clearing active from
                // anywhere stops the scroll after the current frame.
                if (!host.active) {
                    return;
                }
                // The first frame after a start sets up timing. endTime -1 means no end has been
                // requested yet, and lastTime becomes nonzero, which lets the delta check below
                // pass on later frames.
                if (host.needsStart) {
                    host.needsStart = false;
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    state.startTime = now;
                    state.endTime = -1L;
                    state.lastTime = now;
                    state.fraction = 0.5f;
                }
                // Once an end time is set, scrolling continues for duration more milliseconds past
                // it and then stops. For example, endTime 1000 and duration 300 stop the loop on
                // the first frame after time 1300.
                if (state.endTime > 0 && AnimationUtils.currentAnimationTimeMillis()
                    > state.endTime + state.duration) {
                    host.active = false;
                    return;
                }
                if (!host.canContinue()) {
                    host.active = false;
                    return;
                }
                // Sends the view one synthetic ACTION_CANCEL at (0,0) and then recycles it, since
                // MotionEvent.obtain takes events from a shared pool.
                if (host.needsCancel) {
                    host.needsCancel = false;
                    long downTime = SystemClock.uptimeMillis();
                    MotionEvent cancel = MotionEvent.obtain(downTime, downTime,
                        MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
                    view.onTouchEvent(cancel);
                    cancel.recycle();
                }
                // lastTime of 0 means the timing setup above never ran. The branch then warns and
                // returns without reposting, so the loop stops.
                if (state.lastTime == 0L) {
                    ErrorReporter.warn(
                        "Cannot compute scroll delta before calling start()");
                    return;
                }
                long now = AnimationUtils.currentAnimationTimeMillis();
                float t = state.interpolate(now);
                // This is 4t(1-t), a parabola that is 0 at t=0 and t=1 and peaks at 1 when t=0.5.
                // For example, t=0.25 gives -0.25 + 1.0 = 0.75.
                float progress = -4.0f * t * t + 4.0f * t;
                long elapsed = now - state.lastTime;
                state.lastTime = now;
                // The scroll step is proportional to the time since the last frame, and the int
                // cast truncates toward zero. For example, 16 ms × 0.75 × scale 2.0 = 24, while a
                // product of 0.9 becomes 0 and scrolls nothing.
                int delta = (int) (elapsed * progress * state.scale);
                host.scroller.scrollListBy(delta);
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                // Reposts this same instance for the next animation frame, and it keeps doing so
                // until one of the returns above fires.
                view.postOnAnimation(this);
                return;
            }
            case 1: {
                ClientHolder holder = ((ClientHost) this.target).clientHolder;
                holder.getClientCallback().getClass();
                return;
            }
            case 2: {
                DialogHost host = (DialogHost) this.target;
                host.dismissListener.onDismiss(host.dialog);
                return;
            }
            case 3: {
                PopupView host = (PopupView) this.target;
                // Clears the background drawable before drawableStateChanged so the state refresh
                // no longer sees the old drawable.
                host.backgroundDrawable = null;
                host.drawableStateChanged();
                return;
            }
            case 4: {
                FadeAnimatorHost host = (FadeAnimatorHost) this.target;
                ValueAnimator animator = host.animator;
                // States other than 1 and 2 leave the animator untouched.
                switch (host.animationState) {
                    default:
                        return;
                    case 1:
                        // A running animation is cancelled first so the fade-out below starts from
                        // the value where it stopped.
                        animator.cancel();
                        // Falls through to start the fade-out.
                    case 2:
                        // State 3 is set before start, so a second run of this branch lands in the
                        // default case and does nothing.
                        host.animationState = 3;
                        // Fades from the current animated value down to 0 over 500 ms. For
                        // example, a value of 0.6 fades to 0 without jumping back to 1.
                        animator.setFloatValues((Float) animator.getAnimatedValue(),
                            0f);
                        animator.setDuration(500L);
                        animator.start();
                        return;
                }
            }
            case 5: {
                FingerprintFragment host = (FingerprintFragment) this.target;
                Context context = host.getContextOrNull();
                // The help text is read from resources through the context, so without one the
                // dialog is left exactly as it was.
                if (context == null) {
                    Log.w("FingerprintFragment",
                        "Not resetting the dialog. Context is null.");
                    return;
                }
                // Switches the dialog to state 1 and restores the touch-the-sensor help message.
                host.fingerprintDialog.setFingerprintDialogState(1);
                host.fingerprintDialog.setFingerprintDialogHelpMessage(
                    context.getString(
                        R.string.fingerprint_dialog_touch_sensor));
                return;
            }
            case 6: {
                ((androidx.fragment.app.c) this.target).y(true);
                return;
            }
            case 7: {
                ContinuationUtils.drain((ScreenshotContinuation) this.target);
                return;
            }
            case 8: {
                // Runs on the calling thread until isRunning turns false. Each pass ticks with
                // wall-clock time, reports the ticker's current value, and then sleeps about 200
                // ms.
                while (((ClientConfig) this.target).isRunning()) {
                    ((ClientConfig) this.target).ticker.tick(System.currentTimeMillis());
                    ClientConfig config = (ClientConfig) this.target;
                    config.reporter.report(config.ticker.value);
                    try {
                        Thread.sleep(200L);
                    } catch (InterruptedException ignored) {
                        // Shutdown still checks isRunning before the next sleep.
                    }
                }
                return;
            }
            case 9: {
                Object snapshot = null;
                // Reads the value and resets it to EMPTY_VALUE in one locked step, so each stored
                // value is taken by only one run, and a run with nothing new sees EMPTY_VALUE.
                synchronized (((ValueExchanger) this.target).lock) {
                    snapshot = ((ValueExchanger) this.target).value;
                    ((ValueExchanger) this.target).value = ValueExchanger.EMPTY_VALUE;
                }
                ((ValueExchanger) this.target).deliver(snapshot);
                return;
            }
            case 10: {
                // Worker-thread body. It runs queued tasks, blocks for more when the queue is
                // empty, and may retire itself when it has been idle and the pool is above
                // minThreads.
                ThreadPoolWorker worker = (ThreadPoolWorker) this.target;
                boolean idle = false;
                AtomicLong lastCheck = worker.lastCheck;
                int idleTimeout = worker.idleTimeout;
                AtomicInteger waiting = worker.waiting;
                ThreadSet threads = worker.threads;
                AtomicInteger threadCount = worker.threadCount;
                try {
                    // Polls once without blocking so work already queued runs before any waiting
                    // bookkeeping.
                    Runnable runnable = (Runnable) worker.queue.poll();
                    while (worker.isRunning()) {
                        // Drains the queue without waiting, stopping early if the worker is shut
                        // down between tasks.
                        while (runnable != null && worker.isRunning()) {
                            runnable.run();
                            runnable = (Runnable) worker.queue.poll();
                        }
                        try {
                            // waiting counts the threads blocked for work. The finally below
                            // decrements it on every exit from this block, including the
                            // retirement return.
                            waiting.incrementAndGet();
                            while (worker.isRunning() && runnable == null) {
                                // A non-positive idleTimeout turns retirement off: the thread
                                // blocks in take() until a task arrives, then the loop condition
                                // is checked again.
                                if (idleTimeout <= 0) {
                                    runnable = (Runnable) worker.queue.take();
                                    continue;
                                }
                                int count = threadCount.get();
                                // Only threads beyond minThreads may retire, so the pool never
                                // shrinks below that size through this path.
                                if (count > worker.minThreads) {
                                    long timestamp = lastCheck.get();
                                    long now = System.currentTimeMillis();
                                    // lastCheck is shared by all workers, so at most one thread
                                    // can retire per idleTimeout interval. A timestamp of 0, or
                                    // one older than the timeout, lets a thread try to claim it.
                                    if (timestamp == 0L
                                        || now - timestamp > idleTimeout) {
                                        // Both compare-and-sets must succeed. The first claims the
                                        // interval, and the second lowers threadCount by exactly
                                        // one unless another thread changed it first. For example,
                                        // with minThreads 2, count 3, a 60000 ms timeout and
                                        // lastCheck 70 s old, the winner sets lastCheck to now and
                                        // count to 2, and the losers keep waiting.
                                        idle = !lastCheck.compareAndSet(timestamp, now)
                                            || !threadCount.compareAndSet(count,
                                                count - 1) ? false : true;
                                        if (idle) {
                                            // Returning here skips the decrement in the outer
                                            // finally, because threadCount was already lowered by
                                            // the compare-and-set.
                                            return;
                                        }
                                    }
                                }
                                // Waits up to idleTimeout ms. A null result loops back to check
                                // retirement again.
                                runnable = (Runnable) worker.queue.poll(idleTimeout,
                                    TimeUnit.MILLISECONDS);
                            }
                        } catch (Throwable throwable) {
                            throw throwable;
                        } finally {
                            waiting.decrementAndGet();
                        }
                    }
                    return;
                } catch (InterruptedException exception) {
                    ((LoggerImpl) ThreadPoolWorker.LOG).ignore(exception);
                    // Interruption ends the worker quietly, but the finally below still updates
                    // the counts.
                    return;
                } catch (Exception exception) {
                    ((LoggerImpl) ThreadPoolWorker.LOG).logException(exception);
                    return;
                } finally {
                    // idle is true only when the compare-and-set already removed this thread from
                    // threadCount. Every other exit, normal or exceptional, decrements it here,
                    // and the thread always leaves the thread set.
                    if (!idle) {
                        threadCount.decrementAndGet();
                    }
                    threads.remove(Thread.currentThread());
                }
            }
            case 11: {
                ((Flusher) this.target).flush();
                return;
            }
            case 12: {
                SearchView.SearchAutoComplete host =
                    (SearchView.SearchAutoComplete) this.target;
                if (host.q) {
                    // Requests the soft keyboard for this search field from the input-method
                    // service, with no flags.
                    InputMethodManager manager = (InputMethodManager) host.getContext()
                        .getSystemService("input_method");
                    manager.showSoftInput(host, 0);
                    host.q = false;
                }
                return;
            }
            case 13: {
                org.eclipse.jetty.io.nio.b endpoint =
                    (org.eclipse.jetty.io.nio.b) this.target;
                boolean dispatched = true;
                try {
                    // The outer loop repeats whole handling passes for as long as the completion
                    // check in the finally below keeps returning false.
                    while (dispatched) {
                        try {
                            // Calls handle() on the connection held in A until it returns that
                            // same object. Any other returned connection is logged, replaces A,
                            // and is handled in turn.
                            while (true) {
                                ChannelConnection next = (ChannelConnection) endpoint.A.handle();
                                if (next == endpoint.A) {
                                    break;
                                }
                                ((LoggerImpl) org.eclipse.jetty.io.nio.b.K)
                                    .debug("{} replaced {}", new Object[] {next, endpoint.A});
                                endpoint.A = next;
                                endpoint.w.getClass();
                            }
                        } catch (ClosedChannelException exception) {
                            ((LoggerImpl) org.eclipse.jetty.io.nio.b.K).ignore(exception);
                        } catch (SourceEofException exception) {
                            ((LoggerImpl) org.eclipse.jetty.io.nio.b.K).debugFailure("EOF", exception);
                            // End of input from the source is logged at debug level and closes the
                            // endpoint, and a failure while closing is only logged as ignored.
                            try {
                                endpoint.close();
                            } catch (IOException closeException) {
                                ((LoggerImpl) org.eclipse.jetty.io.nio.b.K).ignore(closeException);
                            }
                        } catch (IOException exception) {
                            ((LoggerImpl) org.eclipse.jetty.io.nio.b.K).warn(exception.toString(),
                                new Object[0]);
                            // Other I/O errors, and below them any other Throwable, are logged as
                            // warnings and also close the endpoint, so no failure escapes the
                            // pass.
                            try {
                                endpoint.close();
                            } catch (IOException closeException) {
                                ((LoggerImpl) org.eclipse.jetty.io.nio.b.K).ignore(closeException);
                            }
                        } catch (Throwable throwable) {
                            ((LoggerImpl) org.eclipse.jetty.io.nio.b.K)
                                .warnFailure("handle failed", throwable);
                            try {
                                endpoint.close();
                            } catch (IOException closeException) {
                                ((LoggerImpl) org.eclipse.jetty.io.nio.b.K).ignore(closeException);
                            }
                        } finally {
                            // Runs after every pass, whether or not handle() failed. J is set
                            // before calling onInputShutdown, so that call is made at most once
                            // even if it throws, and only when s() is true and l.isOpen() holds.
                            if (!endpoint.J && endpoint.s() && endpoint.l.isOpen()) {
                                endpoint.J = true;
                                try {
                                    endpoint.A.onInputShutdown();
                                } catch (Throwable throwable) {
                                    ((LoggerImpl) org.eclipse.jetty.io.nio.b.K)
                                        .warnFailure("onInputShutdown failed", throwable);
                                    try {
                                        endpoint.close();
                                    } catch (IOException closeException) {
                                        ((LoggerImpl) org.eclipse.jetty.io.nio.b.K).ignore(closeException);
                                    }
                                } finally {
                                    // C() runs whether onInputShutdown succeeds or fails.
                                    endpoint.C();
                                }
                            }
                            // Recomputed after each pass: the loop continues while B() returns
                            // false.
                            dispatched = !endpoint.B();
                        }
                    }
                } finally {
                    // dispatched can still be true here only when an exception escaped the loop
                    // before B() returned true. In that case B() is called again, logging a
                    // warning each time it returns false, until it returns true.
                    if (dispatched) {
                        while (!endpoint.B()) {
                            ((LoggerImpl) org.eclipse.jetty.io.nio.b.K)
                                .warn("SCEP.run() finally DISPATCHED", new Object[0]);
                        }
                    }
                }
                return;
            }
            case 14: {
                ((StaggeredGridLayoutManager) this.target).t0();
                return;
            }
            case 15: {
                ActionMenuView menuView = ((Toolbar) this.target).l;
                // Each null check ends the branch quietly, so dismiss runs only when both the menu
                // view and its presenter exist.
                if (menuView != null) {
                    MenuViewPresenter presenter =
                        menuView.E;
                    if (presenter != null) {
                        presenter.dismiss();
                    }
                }
                return;
            }
            case 16: {
                ((ClientSession) this.target).start();
                return;
            }
            case 17: {
                ClientSession session = (ClientSession) ((ParcelBytesTask) this.target).session;
                // The disconnect message is the client's runtime class name followed by the fixed
                // suffix.
                String className = session.client.getClass().getName();
                ScopedGmsClient client = session.client;
                ((GmsClientConnection) client).disconnect(
                    className.concat(" disconnecting because it was signed out."));
                return;
            }
            case 18: {
                EventSubscriber subscriber = (EventSubscriber) this.target;
                // Builds a new header from 4 and two nulls and passes it straight to the
                // subscriber's dispatcher.
                ParcelableHeader header =
                    new ParcelableHeader(4, null, null);
                subscriber.dispatcher.dispatch(header);
                return;
            }
            case 19:
                throw null;
            case 20: {
                RawEventsCleaner cleaner = (RawEventsCleaner) this.target;
                try {
                    SQLiteDatabase database = cleaner.openDatabase();
                    ContentValues values = new ContentValues();
                    // With a null where clause the update touches every row, setting elapsed_time
                    // to 0 throughout raw_events.
                    values.put("elapsed_time", 0L);
                    database.update("raw_events", values, null, null);
                    return;
                } catch (SQLiteException exception) {
                    // A database failure is reported through diagnostics once that component is
                    // confirmed initialized, and the branch then returns normally instead of
                    // rethrowing.
                    ResourceProvider provider =
                        ((AppMeasurementHost) cleaner.host).diagnostics;
                    AppMeasurementHost.requireInitialized(provider);
                    provider.diag.logWithArg(exception,
                        "Failed to remove elapsed times from raw events table");
                    return;
                }
            }
            case 21: {
                ConsentLock lockHolder = (ConsentLock) this.target;
                // Checking isActive and completing with 15 happen under the class-wide LOCK, so
                // the check and the completion are one step for every holder of that lock.
                synchronized (ConsentLock.LOCK) {
                    if (lockHolder.isActive()) {
                        lockHolder.complete(15);
                    }
                }
                return;
            }
            case 22: {
                ConsentCallback callback = (ConsentCallback) this.target;
                // Timeout path: logs the timeout and resolves the callback with FALSE.
                AnalyticsConsentManager.LOGGER.log("get checkbox consent timed out");
                callback.setResult(Boolean.FALSE);
                return;
            }
            case 23: {
                ConnectionWatcher watcher = (ConnectionWatcher) this.target;
                boolean idle;
                synchronized (watcher.lock) {
                    idle = watcher.pending.isEmpty();
                }
                if (!idle && !watcher.stopped) {
                    ConnectivityManager manager = watcher.manager;
                    if (manager != null) {
                        NetworkInfo info = manager.getActiveNetworkInfo();
                        if (info != null) {
                            info.isConnected();
                        }
                    }
                }
                throw null;
            }
            case 24: {
                ConsentHolder holder = (ConsentHolder) this.target;
                // Reads and cancels the pending step under holder.lock, so a step stored by other
                // code holding that lock is either seen and cancelled or not there yet. A null
                // step means there is nothing to cancel.
                synchronized (holder.lock) {
                    ConsentStep step = (ConsentStep) holder.step;
                    if (step != null) {
                        step.cancel();
                    }
                }
                return;
            }
            case 25:
                ((ServiceHost) this.target).host.execute();
                return;
            case 26: {
                FlushTask task = (FlushTask) this.target;
                FlushKey key = task.key;
                // The factory and sink are used only when a key exists, but finish() runs in both
                // cases.
                if (key != null) {
                    FlushFactory factory = task.factory;
                    Object flushResult =
                        factory.create(key).build();
                    task.sink.accept((FlushResult) flushResult, 223);
                }
                task.finish();
                return;
            }
            case 27: {
                MeasurementScheduler scheduler = ((BoundService) this.target)
                    .scheduler;
                // Reports a disconnection for the component made from the host's context and the
                // measurement service class name.
                scheduler.onServiceDisconnected(new ComponentName(
                    ((AppMeasurementHost) scheduler.host).context,
                    "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            case 28: {
                MeasurementScheduler scheduler = ((BoundService) ((BindRequest) this.target)
                    .scheduler).scheduler;
                SessionStore store = ((AppMeasurementHost) scheduler.host).store;
                // The store must be initialized before it accepts the ScheduleTask posted with 0.
                AppMeasurementHost.requireInitialized(store);
                store.post(new ScheduleTask(scheduler, 0));
                return;
            }
            default: {
                // Every id without its own case, including any value above 28 or below 0, lands
                // here, so the target must be a BackgroundTask.
                BackgroundTask task = (BackgroundTask) this.target;
                BackgroundService service = (BackgroundService) task.owner.service;
                service.ensureRunning();
                AppMeasurementHost host = (AppMeasurementHost) service.host;
                ResourceProvider provider = host.diagnostics;
                Context context = host.context;
                AppMeasurementHost.requireInitialized(provider);
                provider.backgroundLog.log("Application going to the background");
                PrefsHost prefs = host.prefs;
                AppMeasurementHost.requireComponent(prefs);
                // Records the background state in two places: the persisted appBackground
                // preference and the service's inBackground flag.
                prefs.appBackground.set(true);
                service.ensureRunning();
                service.inBackground = true;
                ConfigSource config = host.config;
                // When config is not enabled, sends one more engagement using the task's time and
                // cancels the tracker's ticker.
                if (!config.isEnabled()) {
                    long time = task.time;
                    EngagementTracker tracker = service.tracker;
                    tracker.sendEngagement(false, false, time);
                    tracker.ticker.cancel();
                }
                long timestamp = task.timestamp;
                AppMeasurementHost.requireInitialized(provider);
                provider.backgroundAt.logWithArg(timestamp, "Application backgrounded at: timestamp_millis");
                EventDispatcher dispatcher = host.dispatcher;
                AppMeasurementHost.requireService(dispatcher);
                // The dispatcher and the scheduler must both be running and initialized before the
                // scheduler's connection is checked.
                dispatcher.ensureRunning();
                AppMeasurementHost h = (AppMeasurementHost) dispatcher.host;
                dispatcher.ensureInitialized();
                MeasurementScheduler scheduler = h.scheduler();
                scheduler.ensureRunning();
                scheduler.ensureInitialized();
                // A connected service older than this version gets no batch request.
                boolean sendBatch = true;
                // Only a connected scheduler is version-checked, and an unconnected one always
                // gets the batch task. For example, version 242599 sets sendBatch to false, while
                // 242600 keeps it true.
                if (scheduler.isConnected()) {
                    PackageInspector inspector =
                        ((AppMeasurementHost) scheduler.host).packageInspector;
                    AppMeasurementHost.requireComponent(inspector);
                    sendBatch = inspector.getVersion() >= 242600;
                }
                if (sendBatch) {
                    scheduler = h.scheduler();
                    scheduler.ensureRunning();
                    scheduler.ensureInitialized();
                    // Builds the request with true and queues a BatchTask that carries it together
                    // with 2.
                    TaskState schedulerLock = scheduler.buildRequest(true);
                    scheduler.enqueue(
                        new BatchTask(
                            scheduler, schedulerLock, 2));
                }
                // When batch upload is on, the delay is 1000 ms if the package matches the
                // settings, and otherwise the UPLOAD_MIN_LATENCY configured for this package. The
                // delay is logged and then used to schedule the upload.
                if (config.isFlagEnabled(null, MeasurementFlags.BATCH_UPLOAD_ENABLED)) {
                    PackageInspector inspector = host.packageInspector;
                    AppMeasurementHost.requireComponent(inspector);
                    long uploadDelayMillis;
                    if (inspector.matchesPackage(context.getPackageName(), config.settings)) {
                        uploadDelayMillis = 1000L;
                    } else {
                        uploadDelayMillis = config.getLong(context.getPackageName(),
                            MeasurementFlags.UPLOAD_MIN_LATENCY);
                    }
                    AppMeasurementHost.requireInitialized(provider);
                    provider.batchLog.logWithArg(uploadDelayMillis,
                        "[sgtm] Scheduling batch upload with minimum latency in millis");
                    AppMeasurementHost.requirePresent(host.uploadScheduler);
                    host.uploadScheduler.schedule(uploadDelayMillis);
                }
                return;
            }
        }
    }

    /**
     * General constructor: run() performs the branch for dispatchId on this target.
     */
    public DispatchRunnable(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }

    /**
     * Fixes the id at 18 and rejects a null subscriber at construction rather than when run()
     * executes.
     */
    public DispatchRunnable(EventSubscriber subscriber) {
        this.dispatchId = 18;
        Objects.requireNonNull(subscriber);
        this.target = subscriber;
    }

    /**
     * Fixes the id at 25 with the service host as target.
     */
    public DispatchRunnable(ServiceHost host, boolean flag) {
        this.dispatchId = 25;
        this.target = host;
    }
}
