/*
 * A single Runnable type that runs one of many unrelated actions, chosen by the int kind fixed at
 * construction, on the one stored target. Kinds 0 to 28 each pick a case, and any other value,
 * including a negative one, runs the default case. Each case casts target to its own type without
 * checking, so a mismatched pair fails with ClassCastException when run is called. Most cases hand
 * target to a single method. The longer cases load emoji font metadata and report it to a
 * callback, recreate an Activity by an API-level-specific path, update a session string and queue
 * a follow-up task, and release a player while logging failures.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.MetadataRetrieverInternal;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.session.MediaController;
import androidx.media3.session.MediaSessionService;
import androidx.media3.ui.DefaultTimeBar;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class EmojiFontLoaderTask implements Runnable {
    /**
     * Selects the switch case in run. A value outside 0 to 28 reaches the default case, which
     * treats target as a PlaybackVideoGraphWrapper.
     */
    public final int kind;
    /**
     * The object the selected action works on. Only case 18 checks it for null, and every other
     * case dereferences it or passes it on as it is.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, which is the reverse of the field order.
     */
    public EmojiFontLoaderTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Case 15. Fetches the font, builds a Typeface from it, memory-maps the font file to read its
     * metadata, and delivers the resulting repository to the loader's callback. On the success
     * path and on the failure path, cleanUp follows the delivery.
     */
    private final void loadEmojiFont() {
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        synchronized (loader.lock) {
            // With no callback registered, the method returns before fetching anything, and
            // cleanUp is not called.
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontResult font = loader.fetchFont();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                // Only the lock is taken; nothing is retried here
                synchronized (loader.lock) {
                }
            }
            // Any nonzero code, 2 included, ends here in an exception, which the outer catch
            // reports through onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            MetadataRepository metadataRepository;
            try {
                int traceMode = TraceSupport.mode;
                // The outer section ends in the finally block at the end of this block. Each inner
                // section has its own finally, so begin and end calls stay paired even when a step
                // throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                // createFromFontInfo takes an array, so the single fetched result is wrapped in
                // one.
                FontResult[] fonts = new FontResult[]{font};
                Trace.beginSection(TraceNames.sectionName("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = TypefaceHelper.impl.createFromFontInfo(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                // Both the mapping and the typeface are obtained before either is checked. A null
                // from either one gives the same "Unable to open file." failure.
                MappedByteBuffer buffer = FileMapping.mmap(loader.context, font.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepository = new MetadataRepository(typeface, MetadataReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock instead of reusing the first check. This
            // way a callback cleared during the unlocked work is not invoked.
            synchronized (loader.lock) {
                MetadataLoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadataRepository);
                }
            }
            loader.cleanUp();
        } catch (Throwable e) {
            synchronized (loader.lock) {
                MetadataLoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(e);
                }
            }
            loader.cleanUp();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.kind;
        boolean z = false;
        String str = "";
        switch (i2) {
            case 0:
                AbstractComposeView.a((AbstractComposeView) this.target);
                return;
            case 1:
                Activity activity = (Activity) this.target;
                // A finishing Activity is left alone in every branch.
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreateCompat.handler;
                    Method method = ActivityRecreateCompat.recreateMethod;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 28 and above, the plain recreate is used directly.
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        // Below API 28, the reflective path is tried only when two conditions
                        // hold. On API 26 or 27, the reflected method must be present, and at
                        // least one of tokenField or instanceField must be present. For example,
                        // API 25 with tokenField set enters it, while API 26 with a null method
                        // goes straight to the plain recreate below.
                        if (((sdkInt != 26 && sdkInt != 27) || method != null) && (ActivityRecreateCompat.tokenField != null || ActivityRecreateCompat.instanceField != null)) {
                            try {
                                // The token and instance are looked up for this Activity. If
                                // either is null, control falls through to the plain recreate.
                                Object token = ActivityRecreateCompat.tokens.get(activity);
                                if (token != null) {
                                    Object instance = ActivityRecreateCompat.instances.get(activity);
                                    if (instance != null) {
                                        Application application = activity.getApplication();
                                        // The tracker is registered before recreation. One
                                        // DelayedPost is posted before the recreate call and the
                                        // other in finally, so the second is posted even when
                                        // recreation throws.
                                        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(activity);
                                        application.registerActivityLifecycleCallbacks(tracker);
                                        handler.post(new DelayedPost(tracker, token, 2));
                                        try {
                                            if (sdkInt == 26 || sdkInt == 27) {
                                                // On API 26 and 27, the reflected method is invoked
                                                // on the instance with the token and fixed arguments
                                                // in place of Activity.recreate.
                                                method.invoke(instance, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new DelayedPost(application, tracker, 3));
                                        }
                                        // Returning here keeps the fallback below from recreating
                                        // the Activity a second time.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // Falls back to a plain recreate below
                            }
                        }
                        // Reached when the reflective prerequisites are missing, when a lookup
                        // returns null, or when anything on the reflective path throws.
                        activity.recreate();
                    }
                }
                return;
            case 2:
                AdsMediaSource.d((AdsMediaSource) this.target);
                return;
            case 3:
                AndroidComposeViewAccessibilityDelegateCompat.a((AndroidComposeViewAccessibilityDelegateCompat) this.target);
                return;
            case 4:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) this.target);
                return;
            case 5:
                AudioCapabilitiesReceiver.a((AudioCapabilitiesReceiver) this.target);
                return;
            case 6:
                AudioTrackAudioOutput.b((ListenerSet) this.target);
                return;
            case 7:
                DrawSyncExecutor drawSyncExecutor = (DrawSyncExecutor) this.target;
                // The pending action runs at most once per set. It is cleared only after it
                // returns, so an action that throws stays pending.
                Runnable runnable = drawSyncExecutor.pendingAction;
                if (runnable != null) {
                    runnable.run();
                    drawSyncExecutor.pendingAction = null;
                    return;
                }
                return;
            case 8:
                ViewAttachListeners.attachAll((ViewAttachListeners) this.target);
                return;
            case 9:
                PlayerHolder playerHolder = (PlayerHolder) this.target;
                SessionState sessionState = playerHolder.sessionHolder.session;
                String truncate = StringsKt.take("", 1024);
                // Comparison and replacement happen under the reference's own monitor. When the
                // stored string already equals the truncated value, nothing is set or enqueued.
                // Otherwise the reference is replaced with its mark set to true, and the follow-up
                // task is enqueued after the lock is released.
                synchronized (((AtomicMarkableReference) sessionState.string)) {
                    String str2 = (String) ((AtomicMarkableReference) sessionState.string).getReference();
                    if (truncate == null) {
                        if (str2 == null) {
                            z = true;
                        }
                    } else {
                        z = truncate.equals(str2);
                    }
                    if (z) {
                        return;
                    }
                    ((AtomicMarkableReference) sessionState.string).set(truncate, true);
                }
                ((ExecutorQueue) ((HandlerHolder) sessionState.handlerHolder).executor).enqueue(new TaskRunnable(sessionState, 11));
                return;
            case 10:
                DefaultAnalyticsCollector.R((DefaultAnalyticsCollector) this.target);
                return;
            case 11:
                DefaultAudioSink.b((DefaultAudioSink) this.target);
                return;
            case 12:
                DefaultPreloadManager.m((DefaultPreloadManager) this.target);
                return;
            case 13:
                DefaultTimeBar.b((DefaultTimeBar) this.target);
                return;
            case 14:
                DefaultTrackSelector.c((DefaultTrackSelector) this.target);
                return;
            case 15:
                loadEmojiFont();
                return;
            case 16:
                ((Releasable) this.target).release();
                return;
            case 17:
                ((HlsSampleStreamWrapper.Callback) this.target).onPrepared();
                return;
            case 18:
                // This is the only case that tolerates a null target. The job is cancelled with no
                // cause.
                Job job = (Job) this.target;
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
            case 19:
                LottieCompositionFactory.m((JsonReader) this.target);
                return;
            case 20:
                LottieCompositionFactory.a((ByteSource) this.target);
                return;
            case 21:
                LottieCompositionFactory.r((InputStream) this.target);
                return;
            case 22:
                LottieTask.a((LottieTask) this.target);
                return;
            case 23:
                ((MediaController) this.target).release();
                return;
            case 24:
                ((ActiveSession) this.target).activeIndex = -1;
                return;
            case 25:
                ((DelayedSwitchTask) this.target).applyPending();
                return;
            case 26:
                MediaSessionService.b((MediaSessionService) this.target);
                return;
            case 27:
                MetadataRetrieverInternal.o((MetadataRetrieverInternal) this.target);
                return;
            case 28:
                // Only an Exception from release is caught, and an Error still propagates. The
                // built message is written with the "MiniPlayerManager" tag, and only when debug
                // output is enabled.
                ExoPlayer exoPlayer = (ExoPlayer) this.target;
                try {
                    exoPlayer.release();
                    return;
                } catch (Exception e2) {
                    String str3 = SpacerHelper.buildMessage(e2, e2, str, "MiniPlayerManager", str);
                    if (ContentUtils.isDebugEnabled(str)) {
                        LogWriter.write(str, "MiniPlayerManager", str3);
                        return;
                    }
                    return;
                }
            default:
                // Any kind other than 0 to 28 lands here.
                PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper) this.target);
                return;
        }
    }
}
