/*
 * Holds one log tag, built by WorkManager's Logger.tagWithPrefix from "WorkForegroundRunnable".
 */
package unnamed;

public abstract class WorkForegroundTags {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkForegroundRunnable");
}
