/*
 * Bundles small implementations of several callback and factory interfaces in one class, plus
 * static helpers for enum lookup by id, stack-trace trimming, curve-length solving and settings
 * parsing. The mode field, set at construction, only changes toString: mode 26 prints
 * SharingStarted.Lazily. Most listener and log methods have empty bodies, readLog returns null and
 * logEvent at most writes one debug line. The static helpers share no state and can be called in
 * any order.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Log;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashlyticsSupport implements Transformer, SharingStrategy, SettingsParser, CorruptionHandler, EventSink, LogStore, StackTraceTrimmer, AnalyticsLogger, ScrollListener {
    public final int mode;
    public static CrashlyticsSupport instance;

    public CrashlyticsSupport(int type) {
        this.mode = type;
    }

    @Override
    public Flow commandFlow(StateStream flatMapConcat) {
        SuspendActionLambda suspendActionLambda = new SuspendActionLambda(flatMapConcat, null, 4);
        return new CollectDispatcher(suspendActionLambda, 4);
    }

    public static final int withFlag(int i) {
        // Adds bit 64 whenever bit 2 is set and leaves other values alone: 2 becomes 66, 3 becomes
        // 67, 1 stays 1.
        return (i & 2) != 0 ? i | 64 : i;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 26:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    @Override
    public void closeLog() {
    }

    @Override
    public void writeLog(long j, String str) {
    }

    @Override
    public void logEvent(Bundle bundle) {
        // The debug line is written only when isLoggable allows the FirebaseCrashlytics tag at
        // level 3.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public OpenHelper transform(OpenHelperConfig navEntries) {
        // Copies context, name, callback and the noBackup and allowDataLoss switches from the
        // config into a new LazyOpenHelper.
        return new LazyOpenHelper(navEntries.context, navEntries.name, navEntries.callback, navEntries.noBackup, navEntries.allowDataLoss);
    }

    @Override
    public void onEvent(int i, Object value) {
    }

    @Override
    public String readLog() {
        return null;
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        // Traces of up to 1024 frames come back as the same array; a 1500-frame trace yields
        // frames 0 to 511 followed by 988 to 1499.
        if (elements.length <= 1024) {
            return elements;
        }
        // Keeps the first and the last 512 frames.
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(elements, 0, trimmed, 0, 512);
        System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    // Walks the curve in thirds and estimates the parameter at which the given length is reached.
    public static long solveParameter(CubicCurve curve, float targetLength) {
        // points[0] and points[1] are the start point; each loop step measures the straight chord
        // to the sample at t = i/3, so the length is a three-chord estimate.
        float[] points = curve.points;
        float startX = points[0];
        float startY = points[1];
        long previous = PackedFloats.pack(startX, startY);
        float remaining = targetLength;
        float total = 0.0f;
        int i = 1;
        while (true) {
            float t = i / 3.0f;
            long point = curve.pointAt(t);
            float r = CoroutineContextKt.distance(CoroutineContextKt.minus(point, previous));
            if (r >= remaining) {
                // Interpolates linearly inside the third that crosses the target: with chords 4,
                // 4, 4 and target 5, the second step has r = 4 and remaining = 1, giving t = 2/3 -
                // 0.75/3 ≈ 0.417, packed with the target length.
                return PackedFloats.pack(t - ((1.0f - (remaining / r)) / 3.0f), targetLength);
            }
            remaining -= r;
            total += r;
            if (i == 3) {
                // When the target exceeds all three chords together, returns t = 1 packed with the
                // measured total instead of the target.
                return PackedFloats.pack(1.0f, total);
            }
            i++;
            previous = point;
        }
    }

    public static LoadState3 coverFromId(int i) {
        // Linear search over the entries for a matching id; the first match wins and an unknown id
        // falls back to OUTSIDE_COVER instead of null.
        Iterator<Object> iterator = LoadState3.entries.iterator();
        Object obj;
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (((LoadState3) obj).id != i);
        LoadState3 q = (LoadState3) obj;
        return q == null ? LoadState3.OUTSIDE_COVER : q;
    }

    public static ScreenSection settingsFromId(int i) {
        // Same search over ScreenSection entries, falling back to SETTINGS.
        Iterator<Object> iterator = ScreenSection.entries.iterator();
        Object obj;
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (((ScreenSection) obj).id != i);
        ScreenSection q = (ScreenSection) obj;
        return q == null ? ScreenSection.SETTINGS : q;
    }

    public static NetworkMode networkFromId(int i) {
        // Same search over NetworkMode entries, falling back to MOBILE_ONLY.
        Iterator<Object> iterator = NetworkMode.entries.iterator();
        Object obj;
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (((NetworkMode) obj).id != i);
        NetworkMode q = (NetworkMode) obj;
        return q == null ? NetworkMode.MOBILE_ONLY : q;
    }

    public static StateSnapshot styleFromId(int i) {
        // Same search over StateSnapshot entries, falling back to STANDARD.
        Iterator<Object> iterator = StateSnapshot.entries.iterator();
        Object obj;
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (((StateSnapshot) obj).id != i);
        StateSnapshot q = (StateSnapshot) obj;
        return q == null ? StateSnapshot.STANDARD : q;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onScrollLimit(int i, int i1, int i2, boolean z) {
    }

    @Override
    public void onScrollProgress(int i, int i1, int i2, int i3) {
    }

    @Override
    public Object handleCorruption(androidx.datastore.core.CorruptionException corruptionError) {
        // Rethrows the DataStore corruption exception itself, unwrapped, so this handler never
        // returns a replacement value.
        throw CrashlyticsSupport.<RuntimeException>rethrowUnchecked(corruptionError);
    }

    @Override
    public CrashSettings parseSettings(ObjectPool2 pool, JSONObject json) throws JSONException {
        // Every key except features is optional and falls back to the default beside it; a missing
        // features object makes getJSONObject throw JSONException.
        json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        WorkLogger session;
        // Without a session object, an empty JSONObject yields the same default of 8 custom
        // exception events.
        if (json.has("session")) {
            int maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8);
            session = new WorkLogger(maxEvents);
        } else {
            int maxEvents = new JSONObject().optInt("max_custom_exception_events", 8);
            session = new WorkLogger(maxEvents);
        }
        JSONObject features = json.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
        FeatureSettings featureSettings = new FeatureSettings(collectReports, collectAnrs, collectBuildIds);
        // An explicit expires_at wins; otherwise expiry is now plus cache_duration seconds in
        // milliseconds, so the default 3600 gives one hour from parse time.
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at") : cacheDuration * 1000L + System.currentTimeMillis();
        return new CrashSettings(expiresAt, session, featureSettings, uploadRate, backoffBase, backoffStep);
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Requests the package info with flag 64 and returns its signatures field; an unknown
        // package name throws NameNotFoundException.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        // The cast to T is erased at run time, so any Throwable passes through unchanged; the
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) error;
    }
}
