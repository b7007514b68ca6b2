/*
 * Records the latest screen path, built from a path and a bundle's string values, together with
 * the time it was stored. It also judges from that stored time whether the last session has
 * expired. recordScreenPath writes the pair to preference storage on the session store's worker
 * thread. hasLastSession and isSessionExpired read the stored time back, and isSessionExpired
 * compares times only when hasLastSession reports a value. isLoggable is a separate check against
 * the platform log level.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public final class AnalyticsEventSender {
    public final AppMeasurementHost measurement;

    public AnalyticsEventSender(AppMeasurementHost appMeasurementHost) {
        this.measurement = appMeasurementHost;
    }

    /**
     * Reports whether the resource provider's log tag is enabled at debug level (3 is Log.DEBUG).
     * The provider must be initialized first.
     */
    public boolean isLoggable() {
        ResourceProvider resourceProvider = this.measurement.resourceProvider;
        AppMeasurementHost.checkInitialized(resourceProvider);
        return Log.isLoggable(resourceProvider.getLogTag(), 3);
    }

    public void recordScreenPath(String str, Bundle bundle) {
        AppMeasurementHost appMeasurementHost = this.measurement;
        SessionStore sessionStore = appMeasurementHost.sessionStore;
        PrefsHost prefsHost = appMeasurementHost.prefs;
        AppMeasurementHost.checkInitialized(sessionStore);
        // Must run on the session store's worker thread. When measurement is disabled, nothing is
        // stored.
        sessionStore.checkOnWorkerThread();
        if (appMeasurementHost.isDisabled()) {
            return;
        }
        String uri = null;
        // An empty bundle leaves uri null, so nothing is written. Otherwise path "home" with
        // {tab="news"} becomes "home?tab=news".
        if (!bundle.isEmpty()) {
            Uri.Builder builder = new Uri.Builder();
            builder.path(str);
            for (String str2 : bundle.keySet()) {
                builder.appendQueryParameter(str2, bundle.getString(str2));
            }
            uri = builder.build().toString();
        }
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        AppMeasurementHost.checkCreated(prefsHost);
        prefsHost.screenPath.setValue(uri);
        LongPreference screenPathTime = prefsHost.screenPathTime;
        appMeasurementHost.clock.getClass();
        // The time is written after the path, so both values describe the same call.
        screenPathTime.setValue(System.currentTimeMillis());
    }

    public boolean isSessionExpired() {
        if (hasLastSession()) {
            AppMeasurementHost appMeasurementHost = this.measurement;
            appMeasurementHost.clock.getClass();
            long jCurrentTimeMillis = System.currentTimeMillis();
            PrefsHost prefsHost = appMeasurementHost.prefs;
            AppMeasurementHost.checkCreated(prefsHost);
            // A session counts as expired only when the gap is strictly greater than the
            // configured timeout. Stored 1000, now 5000 and timeout 3000 give 4000 > 3000, so
            // true; a gap of exactly 3000 gives false.
            if (jCurrentTimeMillis - prefsHost.screenPathTime.getValue() > appMeasurementHost.config.getLong(null, ConfigFlags.SCREEN_PATH_TIMEOUT)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasLastSession() {
        PrefsHost prefsHost = this.measurement.prefs;
        AppMeasurementHost.checkCreated(prefsHost);
        // A stored time of zero or less counts as no previous session.
        return prefsHost.screenPathTime.getValue() > 0;
    }

    public AnalyticsEventSender(MeasurementOwner owner, AppMeasurementHost appMeasurementHost) {
        this.measurement = appMeasurementHost;
    }
}
