/*
 * Tracks app sessions across foreground and background changes, keeping all session state in
 * AnalyticsHelper's static fields. On foreground it starts a session and marks Analytics as
 * foregrounded. On background, if the helper is initialized and a session is active, it measures
 * the session in whole seconds and clears the active flag. It then logs an "app_background" event
 * with that duration to Firebase and to Analytics. In every case it ends by clearing the
 * foreground flag.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLifecycleObserver implements LifecycleCallbacks {
    /**
     * The single shared instance to register; the class keeps no state of its own.
     */
    public static final AnalyticsLifecycleObserver INSTANCE = new AnalyticsLifecycleObserver();

    @Override
    public void onForeground() {
        FirebaseAnalytics analytics = AnalyticsHelper.firebaseAnalytics;
        AnalyticsHelper.startSession();
        Analytics.setForeground(true);
    }

    @Override
    public void onBackground() {
        // Without an initialized helper and an active session, nothing is logged and only the
        // foreground flag at the end is cleared.
        if (AnalyticsHelper.initialized && AnalyticsHelper.sessionActive) {
            long duration = 0;
            long now = System.currentTimeMillis();
            if (AnalyticsHelper.sessionStartMillis > 0) {
                // Integer division truncates: a start of 10000 ms and a now of 15500 ms give 5 s.
                // A negative diff, from a clock set backwards, leaves the duration at 0.
                long diff = (now - AnalyticsHelper.sessionStartMillis) / 1000;
                if (diff >= 0) {
                    duration = diff;
                }
            }

            // The flag is cleared before logging, so a logging failure still ends the session, and
            // a second background call without a new start logs nothing.
            AnalyticsHelper.sessionActive = false;

            try {
                FirebaseAnalytics analytics = AnalyticsHelper.firebaseAnalytics;
                if (analytics != null) {
                    Bundle params = new Bundle();
                    params.putString("source", "process_lifecycle");
                    params.putLong("session_duration_sec", duration);
                    analytics.logEvent("app_background", params);
                }
                Analytics.setForeground(false);
                Analytics.log("app_background");
                Analytics.setLong(duration, "last_session_duration_sec");
            } catch (Exception e) {
                Log.e("AnalyticsHelper", "Failed to log app background", e);
            }
        }

        // This runs on every path, including the skipped case and a throw that came before the
        // call inside the try.
        Analytics.setForeground(false);
    }
}
