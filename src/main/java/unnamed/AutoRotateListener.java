/*
 * Turns raw sensor angles into four buckets (0, 90, 180, 270). When the bucket changes, it asks
 * the Activity to lock to portrait or to sensor-landscape, depending on preferPortrait.
 * lastOrientation is the only mutable state. It starts at -1, so the first reading only records a
 * bucket and never changes the requested orientation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

public final class AutoRotateListener extends OrientationEventListener {
    public final Activity activity;
    public final boolean preferPortrait;
    /**
     * -1 means no bucket has been recorded yet.
     */
    public int lastOrientation = -1;

    public AutoRotateListener(Context context, Activity activity, boolean preferPortrait) {
        super(context);
        this.activity = activity;
        this.preferPortrait = preferPortrait;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        int bucket = -1;
        // ORIENTATION_UNKNOWN is reported when the device lies flat; it leaves lastOrientation as
        // it was.
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        // Angles from 315 up to 360 and from 0 to 45 fold to 0. Example: 350 gives 0 and 45 gives
        // 0, while 46 gives 270 and 100 gives 270.
        if (315 <= orientation && orientation < 361 || orientation >= 0 && orientation < 46) {
            bucket = 0;
        } else if (46 <= orientation && orientation < 135) {
            bucket = 270;
        } else if (135 <= orientation && orientation < 225) {
            bucket = 180;
        } else if (225 <= orientation && orientation < 315) {
            bucket = 90;
        } else {
            // Any other value keeps the previous bucket, so no change is detected.
            bucket = this.lastOrientation;
        }
        int lastBucket = this.lastOrientation;
        // The lastBucket check means a change only acts once a previous bucket exists.
        if (bucket != lastBucket && lastBucket != -1) {
            boolean isLandscape = bucket == 90 || bucket == 270;
            boolean isPortrait = bucket == 0 || bucket == 180;
            Activity activity = this.activity;
            if (activity != null) {
                // With preferPortrait, only portrait buckets (0 or 180) trigger a request; without
                // it, only landscape buckets trigger one. The other pairings leave the requested
                // orientation alone.
                if (this.preferPortrait && isPortrait) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (!this.preferPortrait && isLandscape) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
            }
        }
        // The bucket is stored even when no request was made, so the next reading is compared
        // against the latest bucket.
        this.lastOrientation = bucket;
    }
}
