package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's Firebase Analytics state: the instance, whether the user lets analytics run, and the
 * foreground session that AnalyticsLifecycleObserver ends. Events are only logged while enabled and
 * an instance is set (by init); a failure to log is written to logcat, never thrown.
 */
public final class AnalyticsHelper {
    public static FirebaseAnalytics analytics;
    public static FirebaseAnalytics firebaseAnalytics;
    public static boolean enabled = true;
    public static boolean initialized;
    public static boolean sessionActive;
    public static long sessionStartMillis;

    private AnalyticsHelper() {
    }

    public static void init(Context context) {
        try {
            analytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
            firebaseAnalytics = analytics;
            analytics.setAnalyticsCollectionEnabled(enabled);
            initialized = true;
        } catch (Exception e) {
            Log.e("AnalyticsHelper", "Failed to init analytics", e);
        }
    }

    /**
     * Opens a foreground session once; a session already open keeps its start time.
     */
    public static void startSession() {
        if (!initialized || sessionActive) {
            return;
        }
        sessionActive = true;
        sessionStartMillis = System.currentTimeMillis();
        log("app_foreground", new Bundle());
    }

    public static void logScreen(String screenName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        log(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    public static void logEvent(String screenName) {
        logScreen(screenName);
    }

    /**
     * The user's id (null when logged out), login state and analytics choice; the choice switches
     * collection on or off.
     */
    public static void setUserProperties(Long userId, boolean loggedIn, boolean analyticsEnabled) {
        enabled = analyticsEnabled;
        FirebaseAnalytics instance = firebaseAnalytics;
        if (instance == null) {
            return;
        }
        try {
            instance.setAnalyticsCollectionEnabled(analyticsEnabled);
            instance.setUserId(userId == null ? null : String.valueOf(userId));
            instance.setUserProperty("logged_in", String.valueOf(loggedIn));
        } catch (Exception e) {
            Log.e("AnalyticsHelper", "Failed to set user properties", e);
        }
    }

    public static void logLogin() {
        log(FirebaseAnalytics.Event.LOGIN, new Bundle());
    }

    private static void log(String event, Bundle params) {
        if (!enabled) {
            return;
        }
        try {
            FirebaseAnalytics instance = firebaseAnalytics;
            if (instance != null) {
                instance.logEvent(event, params);
            }
        } catch (Exception e) {
            Log.e("AnalyticsHelper", "Failed to log " + event, e);
        }
    }
}
