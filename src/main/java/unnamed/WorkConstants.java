/*
 * Holds a log tag built by the WorkManager Logger.tagWithPrefix method, and one hour as 3,600,000
 * milliseconds.
 */
package unnamed;

public abstract class WorkConstants {
    public static final String TAG;
    public static final long HOUR_MILLIS = 1000 * 3600;

    static {
        TAG = androidx.work.Logger.tagWithPrefix("UnfinishedWorkListener");
    }
}
