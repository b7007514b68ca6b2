/*
 * Static one-line wrappers around recent Android framework calls. Each method forwards its
 * argument to a single platform method, with a fixed mode, flag, namespace or name, and returns
 * that method's result.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public abstract class BackportApi {
    public static ActivityOptions allowBackgroundStart(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static JobScheduler namespacedJobScheduler(JobScheduler jobScheduler) {
        // Jobs scheduled through the returned scheduler belong to this namespace and are kept
        // apart from jobs in the default namespace.
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        return new SurfaceSyncGroup("");
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        // Passing null as the permission means receivers need no permission to get the broadcast.
        // The bundle carries the broadcast options.
        context.sendBroadcast(intent, null, bundle);
    }

    public static void attachSurfaceLifecycle(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }
}
