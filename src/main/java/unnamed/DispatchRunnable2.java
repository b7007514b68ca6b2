/*
 * Packages one receiver and one argument into a Runnable, with kind choosing which media, job,
 * lifecycle, settings or provider operation runs. Most kinds hand both values unchanged to a
 * static or instance method. A few do their own work: running a task and then releasing, setting a
 * one-shot provided value under a lock, buffering providers until resolved, or completing a future
 * from a Callable. Each kind expects particular runtime types in receiver and argument, and only
 * the casts check them when run executes.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.media3.common.Timeline;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.MediaNotification;
import androidx.media3.session.MediaSessionService;

import com.bytedance.danmaku.render.engine.DanmakuView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

// Runs one of several small tasks, selected by kind, on a receiver and an argument.
public final class DispatchRunnable2 implements Runnable {
    /**
     * Kinds above 28, and negative kinds, all go to the default branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DispatchRunnable2(Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdsMediaSource.c((AdsMediaSource) this.receiver, (Timeline) this.argument);
                return;
            case 1:
                ((PlayerController) this.receiver).handleFuture((ListenableFuture) this.argument);
                return;
            case 2:
                ((PlayerController) this.receiver).handleEvent((PlaybackEvent) this.argument);
                return;
            case 3:
                ReleaseTask releaseTask = (ReleaseTask) this.receiver;
                Runnable runnable = (Runnable) this.argument;
                // The finally block releases even when the task throws, and the exception still
                // propagates after the release.
                try {
                    runnable.run();
                    return;
                } finally {
                    releaseTask.release();
                }
            case 4:
                ((ViewModelCallbackRef) this.receiver).invoke((AppLaunchInfo) this.argument);
                return;
            case 5:
                AudioManagerCompat.a((Context) this.receiver, (ConditionVariable) this.argument);
                return;
            case 6:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.receiver, (CodecParameters) this.argument);
                return;
            case 7:
                AudioRendererEventListener.EventDispatcher.n((AudioRendererEventListener.EventDispatcher) this.receiver, (String) this.argument);
                return;
            case 8:
                BackgroundThreadStateHandler.a((BackgroundThreadStateHandler) this.receiver, (StateUpdate) this.argument);
                return;
            case 9:
                NotificationHelper notificationHelper = (NotificationHelper) this.receiver;
                // The cancel helper receives the UUID in its string form, not the UUID object.
                String uuid = ((UUID) this.argument).toString();
                BangumiUiStateKt.cancelWorkRecursive(notificationHelper, uuid);
                return;
            case 10:
                HostActivity hostActivity = (HostActivity) this.receiver;
                SourceHolder sourceHolder = (SourceHolder) this.argument;
                // A new observer object is created and added to the activity's lifecycle each time
                // this runs.
                hostActivity.lifecycle.addObserver(new BackDispatcherObserver(sourceHolder, hostActivity));
                return;
            case 11:
                LazyProvider lazyProvider = (LazyProvider) this.receiver;
                m46 provider = (m46) this.argument;
                // Only the first provide stores a value. A later call finds the value already set
                // and goes to c.q with the message instead.
                if (lazyProvider.value == LazyProvider.UNSET_SENTINEL) {
                    EventCallback2 eventCallback2;
                    // Detaching the callbacks and storing the value happen together under the
                    // provider's lock. The callback itself runs after the lock is released.
                    synchronized (lazyProvider) {
                        eventCallback2 = lazyProvider.callbacks;
                        lazyProvider.callbacks = null;
                        lazyProvider.value = provider;
                    }
                    eventCallback2.onEvent(provider);
                    return;
                }
                c.q("provide() can be called only once.");
                return;
            case 12:
                ValueBuffer valueBuffer = (ValueBuffer) this.receiver;
                m46 provider2 = (m46) this.argument;
                // Under the buffer's lock: before resolution the provider itself is queued in
                // pending. After resolution, provider2.get() is called at once and its result is
                // added to resolved.
                synchronized (valueBuffer) {
                    if (valueBuffer.resolved == null) {
                        valueBuffer.pending.add(provider2);
                    } else {
                        valueBuffer.resolved.add(provider2.get());
                    }
                }
                return;
            case 13:
                List subscriptionKeys = (List) this.receiver;
                BaseValueNotifier notifier = (BaseValueNotifier) this.argument;
                // notifier.value is read again for each key. A matching holder sends a
                // PresentElement wrapping its current value to the sink; otherwise the sink gets
                // AbsentElement.INSTANCE.
                for (SubscriptionKey subscriptionKey : (Iterable<SubscriptionKey>) subscriptionKeys) {
                    Object delegate = notifier.value;
                    SubscriptionHolder subscriptionHolder = subscriptionKey.holder;
                    ArrayElement presentElement = subscriptionHolder.matches(delegate) ? new PresentElement(subscriptionHolder.current()) : AbsentElement.INSTANCE;
                    ty5 sink = subscriptionKey.sink;
                    sink.b(presentElement);
                }
                return;
            case 14:
                ((SettingsStore) this.receiver).put((String) this.argument, Boolean.FALSE);
                return;
            case 15:
                NamedThreadFactory2 namedThreadFactory2 = (NamedThreadFactory2) this.receiver;
                Runnable runnable2 = (Runnable) this.argument;
                // Priority and the optional StrictMode policy are applied to the current thread
                // before the task runs, so the task executes under them. A null policy leaves the
                // thread's existing policy in place.
                android.os.Process.setThreadPriority(namedThreadFactory2.priority);
                StrictMode.ThreadPolicy threadPolicy = namedThreadFactory2.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable2.run();
                return;
            case 16:
                // Builds a fresh retry for this manager and view and runs it at once on the
                // current thread.
                new DanmakuLayoutRetry((DanmakuManager) this.receiver, (DanmakuView) this.argument).run();
                return;
            case 17:
                Callable callable = (Callable) this.receiver;
                ScheduledTaskFuture scheduledTaskFuture = (ScheduledTaskFuture) ((DelegatingWrapper) this.argument).target;
                try {
                    // Any Exception from call() becomes the future's failure. Throwables that are
                    // not Exceptions are not caught and escape run.
                    scheduledTaskFuture.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    scheduledTaskFuture.setFailure(e);
                    return;
                }
            case 18:
                DownloadHelper.b((DownloadHelper) this.receiver, (IOException) this.argument);
                return;
            case 19:
                DownloadHelper.e((DownloadHelper) this.receiver, (DownloadHelper.Callback) this.argument);
                return;
            case 20:
                JobService jobService = (JobInfoSchedulerService) this.receiver;
                JobParameters jobParameters = (JobParameters) this.argument;
                int i = JobInfoSchedulerService.l;
                // Passing false tells JobScheduler the job is finished and does not need to be
                // rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
            case 21:
                MediaBrowser.b((Consumer) this.receiver, (MediaBrowser.Listener) this.argument);
                return;
            case 22:
                MediaCodecRenderer.a((MediaCodecRenderer) this.receiver, (FormatHolder) this.argument);
                return;
            case 23:
                MediaMetricsListener.d((MediaMetricsListener) this.receiver, (TrackChangeEvent) this.argument);
                return;
            case 24:
                MediaMetricsListener.c((MediaMetricsListener) this.receiver, (NetworkEvent) this.argument);
                return;
            case 25:
                MediaMetricsListener.a((MediaMetricsListener) this.receiver, (PlaybackErrorEvent) this.argument);
                return;
            case 26:
                MediaMetricsListener.b((MediaMetricsListener) this.receiver, (PlaybackMetrics) this.argument);
                return;
            case 27:
                MediaMetricsListener.e((MediaMetricsListener) this.receiver, (PlaybackStateEvent) this.argument);
                return;
            case 28:
                MediaSessionService.e((MediaSessionService) this.receiver, (MediaNotification.Provider) this.argument);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.a((Consumer) this.receiver, (MediaSourceEventListener) this.argument);
                return;
        }
    }

    /**
     * Fixes kind at 1, so run passes the future to handleFuture; the int parameter is not stored.
     */
    public DispatchRunnable2(PlayerController playerController, int i, ListenableFuture listenableFuture) {
        this.kind = 1;
        this.receiver = playerController;
        this.argument = listenableFuture;
    }
}
