/*
 * A single Runnable that carries up to four captured objects and runs one of several deferred jobs
 * picked by kind. The jobs cover preload-manager callbacks, scheduling an event on a registered
 * transport backend, session updates, replacing and rescheduling work specs, answering a tracing
 * broadcast, and writing rollout state for a session; the default kind applies detail-screen
 * state. Each branch casts the four fields to its own types, so the constructor's argument order
 * must match what the selected branch reads.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.tracing.perfetto.TracingReceiver;
import androidx.work.impl.WorkDatabase;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

public final class DispatchRunnable3 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Selects the branch in run; any value without its own case runs the default branch.
     */
    public final int kind;

    public DispatchRunnable3(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 6 and places intent, string, context and pending result in the slots that case 6
     * reads; the receiver argument is not stored.
     */
    public DispatchRunnable3(Intent first, TracingReceiver receiver, String second, Context third, BroadcastReceiver.PendingResult fourth) {
        this.kind = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BasePreloadManager.i((BasePreloadManager) first, (MediaItem) second, (PreloadListener) third, (PreloadException) fourth);
                return;
            case 1:
                BasePreloadManager.j((BasePreloadManager) first, (MediaSource) second, (PreloadListener) third, (PreloadException) fourth);
                return;
            case 2:
                EventScheduler eventScheduler = (EventScheduler) first;
                MediaPeriodId mediaPeriodId = (MediaPeriodId) second;
                // The backend name is the key for the registry lookup below.
                String str = mediaPeriodId.backendName;
                ErrorCallback errorCallback = (ErrorCallback) third;
                EventBuilder eventBuilder = (EventBuilder) fourth;
                eventScheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    TransportBackend backend = eventScheduler.backendRegistry.getBackend(str);
                    // An unregistered name is logged and reported through the callback as an
                    // IllegalArgumentException, and nothing is scheduled.
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", str);
                        logger.warning(format);
                        errorCallback.onError(new IllegalArgumentException(format));
                        return;
                    }
                    EventTransformer eventTransformer = (EventTransformer) backend;
                    // The builder is transformed on this thread and the resulting event is handed
                    // to the scheduler's executor; the callback then receives null, so success
                    // means the event was queued, not delivered.
                    eventScheduler.executor.execute(new EventDispatchTask(1, eventScheduler, mediaPeriodId, eventTransformer.transform(eventBuilder)));
                    errorCallback.onError(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    errorCallback.onError(e);
                    return;
                }
            case 3:
                // Kinds 3 and 4 differ only in the static type of the fourth argument, ArrayList
                // or Collection, which selects a different updateSession overload.
                SessionData sessionData = (SessionData) first;
                ((DelegatingWrapper) second).updateSession(sessionData, (ListItem) third, (ArrayList) fourth);
                return;
            case 4:
                SessionData sessionData2 = (SessionData) first;
                ((DelegatingWrapper) second).updateSession(sessionData2, (ListItem) third, (Collection) fourth);
                return;
            case 5:
                List list = (List) first;
                WorkIdentifier workIdentifier = (WorkIdentifier) second;
                RuntimeConfig runtimeConfig = (RuntimeConfig) third;
                WorkDatabase workDatabase = (WorkDatabase) fourth;
                // Each DAO in the list deletes the same id before that list is handed to the
                // scheduler.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((WorkSpecDao2) it.next()).deleteById(workIdentifier.id);
                }
                Schedulers.scheduleWorkSpecs(runtimeConfig, workDatabase, list);
                return;
            case 6:
                Intent intent = (Intent) first;
                String str2 = (String) second;
                Context context = (Context) third;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) fourth;
                int i = TracingReceiver.b;
                try {
                    TracingResult tracingResultB;
                    String action = intent.getAction();
                    // A missing or unrecognised action throws, but the finally block still
                    // finishes the pending result.
                    if (action == null) {
                        throw new IllegalStateException();
                    }
                    switch (action) {
                        case "androidx.tracing.perfetto.action.ENABLE_TRACING":
                            tracingResultB = TracingReceiver.c(context, str2);
                            // Each branch turns the tracing call's result into a result code and a
                            // message on the pending broadcast.
                            pendingResult.setResult(tracingResultB.code, TracingReceiver.d(tracingResultB), null);
                            break;
                        case "androidx.tracing.perfetto.action.DISABLE_TRACING_COLD_START":
                            tracingResultB = TracingReceiver.a(context);
                            pendingResult.setResult(tracingResultB.code, TracingReceiver.d(tracingResultB), null);
                            break;
                        case "androidx.tracing.perfetto.action.ENABLE_TRACING_COLD_START":
                            BaseBundle extras = intent.getExtras();
                            // The persistent flag is read as a string extra; missing extras or a
                            // missing key give null, which parseBoolean treats as false.
                            tracingResultB = TracingReceiver.b(context, str2, Boolean.parseBoolean(extras != null ? extras.getString("persistent") : null));
                            pendingResult.setResult(tracingResultB.code, TracingReceiver.d(tracingResultB), null);
                            break;
                        default:
                            throw new IllegalStateException();
                    }
                } finally {
                    // The pending result must be finished on every path, or the asynchronous
                    // broadcast would stay open.
                    pendingResult.finish();
                }
                return;
            case 7:
                SessionState sessionState = (SessionState) first;
                String str3 = (String) second;
                Map map = (Map) third;
                List list2 = (List) fourth;
                // State is written under the session id in up to three steps: the marked
                // reference's string if one is set, then the map if it is non-empty, then the
                // rollout list if it is non-empty.
                RolloutsStateStore rolloutsStateStore = (RolloutsStateStore) sessionState.rolloutsStore;
                AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) sessionState.markedValue;
                if (((String) atomicMarkableReference.getReference()) != null) {
                    rolloutsStateStore.writeValue(str3, (String) atomicMarkableReference.getReference());
                }
                if (!map.isEmpty()) {
                    rolloutsStateStore.writeMap(str3, map, false);
                }
                if (!list2.isEmpty()) {
                    File fileFor = rolloutsStateStore.fileStore.fileFor(str3, "rollouts-state");
                    if (list2.isEmpty()) {
                        RolloutsStateStore.logEmptyState(fileFor, "Rollout state is empty for session: " + str3);
                        return;
                    }
                    BufferedWriter writer = null;
                    try {
                        String strSerializeRollouts = RolloutsStateStore.serializeRollouts(list2);
                        // Serialization runs before the file stream is opened, so a serialization
                        // failure leaves writer null; any failure while serializing, opening or
                        // writing is logged, and the file is deleted.
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileFor), RolloutsStateStore.CHARSET));
                        writer.write(strSerializeRollouts);
                        writer.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                        RolloutsStateStore.deleteFile(fileFor);
                    } finally {
                        // Runs on both the success and failure paths to close the writer if one
                        // was opened.
                        WindowSizeHelper.closeQuietly(writer, "Failed to close rollouts state file.");
                    }
                }
                return;
            default:
                VideoDetailScreenKt.applyDetailState((DetailStateHolder) first, (MutableState) second, (State) third, (State) fourth);
                return;
        }
    }
}
