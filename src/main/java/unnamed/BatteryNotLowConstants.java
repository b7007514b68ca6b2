/*
 * Holds one log tag built with WorkManager's Logger.tagWithPrefix.
 */
package unnamed;

public abstract class BatteryNotLowConstants {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("BatteryNotLowTracker");
}
