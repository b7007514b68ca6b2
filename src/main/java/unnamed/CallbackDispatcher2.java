/*
 * Packs one int kind and two captured objects into a single callback object that can serve many
 * interfaces: analytics and media listener events, event store tasks, a batched database load,
 * device-info factories, a Compose text measure policy and slot visitor, paired HTTP event
 * callbacks and executor-backed completer resolvers. Each interface method reads the same three
 * final fields and casts primary and secondary to the types its branch expects. A caller must
 * therefore build an instance whose kind and object types match the interface method it will call.
 * Methods with a switch pick a branch by kind, while measure, visit, apply, onEvent and the
 * two-argument invoke ignore it. Nothing here changes after construction; any shared state lives
 * in the captured objects.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import com.google.firebase.FirebaseCommonRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class CallbackDispatcher2 implements SchedulerCallback, ListenerSet.Event, ListenerSet.IterationFinishedEvent, Consumer, DependencyFactory, EventCallback2, DatabaseFunction, SlotTableEditor.VisitSlotsInRememberOrderCallback, TextRangeScopeMeasurePolicy, EventTask {
    /**
     * Selects the branch in each switching method; the cases here are 0, 1 to 3, 5 to 13, 15 and
     * 21, and any unlisted value falls to that method's default branch.
     */
    public final int kind;
    /**
     * The first captured value; its type depends on kind and on which interface method is called,
     * for example an EventUploader in execute and an Executor in resolve.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * kind comes last in the argument list, after the two captured values.
     */
    public CallbackDispatcher2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object execute() {
        int i = this.kind;
        Object second = this.secondary;
        // The cast runs before the switch, so every kind that reaches execute needs an
        // EventUploader as primary.
        EventUploader uploader = (EventUploader) this.primary;
        switch (i) {
            case 21: {
                Iterable iterable = (Iterable) second;
                EventStore eventStore = (EventStore) uploader.eventStore;
                // With no ids the DELETE is skipped, so no statement is compiled for an empty id
                // list.
                if (iterable.iterator().hasNext()) {
                    // The id list from EventStore.toIdList is appended straight into the SQL text,
                    // and the statement runs with no bound arguments.
                    String sql = "DELETE FROM events WHERE _id in ".concat(EventStore.toIdList(iterable));
                    eventStore.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default:
                // Any other kind treats secondary as a map from a string key to an Integer drop
                // count and records one drop entry per map pair, all with the same reason.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) second).entrySet()) {
                    EventStore metricsStore = (EventStore) uploader.metricsStore;
                    // The Integer count widens to long; for example, an entry of key k with value
                    // 3 records 3 drops under k.
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    metricsStore.recordDropped(count, DropReason.INVALID_PAYLOD, key);
                }
                return null;
        }
    }

    @Override
    public final void invoke(Object listener) {
        int i = this.kind;
        Object second = this.secondary;
        Object first = this.primary;
        // Each case casts secondary to the payload type that its collector helper takes, then
        // passes the event time, payload and listener through unchanged.
        switch (i) {
            case 1:
                DefaultAnalyticsCollector.H((AnalyticsListener.EventTime) first, (PlaybackParameters) second, (AnalyticsListener) listener);
                break;
            case 2:
                DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) first, (TrackSelectionParameters) second, (AnalyticsListener) listener);
                break;
            case 3:
                DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) first, (Player.Commands) second, (AnalyticsListener) listener);
                break;
            case 5:
                DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) first, (AudioAttributes) second, (AnalyticsListener) listener);
                break;
            case 6:
                DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) first, (Metadata) second, (AnalyticsListener) listener);
                break;
            case 7:
                DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) first, (Tracks) second, (AnalyticsListener) listener);
                break;
            case 8:
                DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime) first, (KeyRequestInfo) second, (AnalyticsListener) listener);
                break;
            case 9:
                DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) first, (List) second, (AnalyticsListener) listener);
                break;
            case 10:
                DefaultAnalyticsCollector.z((AnalyticsListener.EventTime) first, (DeviceInfo) second, (AnalyticsListener) listener);
                break;
            case 11:
                DefaultAnalyticsCollector.p((AnalyticsListener.EventTime) first, (VideoSize) second, (AnalyticsListener) listener);
                break;
            // Kind 12 and any kind not listed above land here and cast secondary to CueGroup.
            default:
                DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime) first, (CueGroup) second, (AnalyticsListener) listener);
                break;
        }
    }

    @Override
    public final void accept(Object listener) {
        int i = this.kind;
        Object second = this.secondary;
        Object first = this.primary;
        // Kind 13 forwards to the HLS ads loader helper, and every other kind forwards to the
        // media source event dispatcher helper.
        switch (i) {
            case 13:
                HlsInterstitialsAdsLoader.b((AdsMediaSource) first, (AdPlaybackState) second, (HlsInterstitialsAdsLoader.Listener) listener);
                break;
            default:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) first, (MediaLoadData) second, (MediaSourceEventListener) listener);
                break;
        }
    }

    @Override
    public final TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope textRangeLayoutMeasureScope) {
        // Ignores kind and delegates with primary as the TextLinkScope and secondary as the
        // annotated range.
        return TextLinkScope.k((TextLinkScope) this.primary, (AnnotatedString.Range) this.secondary, textRangeLayoutMeasureScope);
    }

    @Override
    public final boolean visit(int first, int second, Object value) {
        // Ignores kind and returns the helper's boolean, passing the slot coordinates and value
        // through.
        return SlotTableEditorKt.a((SlotTableEditor) this.primary, (RememberManager) this.secondary, first, second, value);
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        // The iteration-finished callback ignores kind and forwards the collector, the player, the
        // listener and the flag set.
        DefaultAnalyticsCollector.A((DefaultAnalyticsCollector) this.primary, (Player) this.secondary, (AnalyticsListener) obj, flagSet);
    }

    @Override
    public final Object apply(Object input) {
        // Loads one batch of stored events from the given database, then attaches each event's
        // metadata rows; primary is the store and secondary is the context whose priority is
        // loaded first.
        EventStore store = (EventStore) this.primary;
        EventContext context = (EventContext) this.secondary;
        SQLiteDatabase database = (SQLiteDatabase) input;
        StoreConfig config = store.config;
        ArrayList list = store.loadEvents(database, context, config.loadBatchSize);
        // Fill the remaining batch with events of the other priorities
        for (EventPriority priority : EventPriority.values()) {
            // Priorities are visited in enum order, skipping the context's own. For example, with
            // loadBatchSize 100 and 60 events loaded first, the next priority is asked for 40, and
            // once the list holds 100 the loop stops.
            if (priority != context.priority) {
                int remaining = config.loadBatchSize - list.size();
                if (remaining <= 0) {
                    break;
                }
                list.addAll(store.loadEvents(database, context.withPriority(priority), remaining));
            }
        }
        HashMap metadata = new HashMap<>();
        // The selection is built by hand: ids 4, 7 and 9 give event_id IN (4,7,9), with a comma
        // after every id except the last.
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < list.size(); i++) {
            builder.append(((StoredEvent) list.get(i)).id);
            if (i < list.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder selection = builder.append(')');
        // Only these three columns are read, in this order, which is why the cursor reads index 0
        // as the id and indexes 1 and 2 as name and value.
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(),
                null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // The long id autoboxes to Long here and again in the later containsKey and get
                // calls, so the keys match.
                Set set = (Set) metadata.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    metadata.put(eventId, set);
                }
                set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed in finally, so it is released even if reading a row throws.
            cursor.close();
        }
        // A ListIterator lets each event be replaced in place, which keeps the list's order and
        // size.
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            StoredEvent event = (StoredEvent) iterator.next();
            long id = event.id;
            // Events with no metadata rows stay exactly as loaded.
            if (!metadata.containsKey(id)) {
                continue;
            }
            EventRecordBuilder recordBuilder = event.event.toBuilder();
            for (MetadataEntry entry : (Set<MetadataEntry>) metadata.get(id)) {
                recordBuilder.addMetadata(entry.name, entry.value);
            }
            EventContext eventContext = event.context;
            EventRecord record = recordBuilder.build();
            // The replacement keeps the original id and context; only the event record gains the
            // metadata.
            iterator.set(new StoredEvent(id, eventContext, record));
        }
        return list;
    }

    @Override
    public final Object buildDeviceInfo(SessionState state) {
        int i = this.kind;
        Object second = this.secondary;
        // primary is a name string in both branches: the trace section label for kind 0, and
        // otherwise the first field of the DeviceInfo2 result.
        String name = (String) this.primary;
        switch (i) {
            case 0: {
                ComponentDescriptor componentDescriptor = (ComponentDescriptor) second;
                try {
                    // The finally block ends the trace section even when the factory throws, so
                    // begin and end calls stay paired.
                    Trace.beginSection(name);
                    return componentDescriptor.factory.buildDeviceInfo(state);
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                IllegalArgumentHelper provider = (IllegalArgumentHelper) second;
                Context context = (Context) state.get(Context.class);
                int providerKind = provider.kind;
                // The value stays empty when the needed data is missing, such as a null
                // ApplicationInfo, no matching feature or no installer name.
                String result = "";
                // The provider's own kind picks which fact is read: 17 reads the target SDK, 18
                // the minimum SDK, 19 the device type, and anything else the installer package.
                switch (providerKind) {
                    case 17: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            result = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 18: {
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            result = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        break;
                    }
                    case 19:
                        // Feature checks run in order and the first match wins, so a device that
                        // reports both the television and watch features yields tv.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            result = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            result = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            result = "auto";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            result = "embedded";
                        }
                        break;
                    default: {
                        PackageManager packageManager = context.getPackageManager();
                        String packageName = context.getPackageName();
                        String installerPackageName = packageManager.getInstallerPackageName(packageName);
                        if (installerPackageName != null) {
                            // The installer name is passed through FirebaseCommonRegistrar.a
                            // before it is stored.
                            result = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                return new DeviceInfo2(name, result);
            }
        }
    }

    @Override
    public final void onEvent(HttpClient client) {
        EventCallback2 event = (EventCallback2) this.primary;
        EventCallback2 event2 = (EventCallback2) this.secondary;
        // Calls primary before secondary with the same client; if the first throws, the second is
        // not called.
        event.onEvent(client);
        event2.onEvent(client);
    }

    @Override
    public final Object resolve(CompleterRequest request) {
        int i = this.kind;
        SameThreadExecutor directExecutor = SameThreadExecutor.INSTANCE;
        Object second = this.secondary;
        Executor executor = (Executor) this.primary;
        switch (i) {
            case 15: {
                LambdaSwitch lambdaSwitch = (LambdaSwitch) second;
                // A new flag, starting false, is shared by the future listener and the queued
                // task, which ties the two together for this one request.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                ListenableCallback callback = new ListenableCallback(atomicBoolean, 0);
                CompletableSignal future = request.future;
                // Without a future no listener is attached, but the task is still queued.
                if (future != null) {
                    future.addListener(callback, directExecutor);
                }
                // The task is queued on the primary executor after the listener is attached, and
                // the method returns a label at once instead of waiting.
                executor.execute(new DatabaseTaskRunnable(12, atomicBoolean, request, lambdaSwitch));
                return "setForegroundAsync";
            }
            default: {
                // Same flow as kind 15, but with a Function0 as the task body, listener kind 1,
                // task kind 19 and Unit as the result.
                Function0 function0 = (Function0) second;
                AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
                ListenableCallback callback2 = new ListenableCallback(atomicBoolean2, 1);
                CompletableSignal future2 = request.future;
                if (future2 != null) {
                    future2.addListener(callback2, directExecutor);
                }
                executor.execute(new DatabaseTaskRunnable(19, atomicBoolean2, request, function0));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
