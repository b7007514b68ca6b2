package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.OrientationEventListener;

public final class AutoRotateListener extends OrientationEventListener {
    public final Activity activity;
    public final boolean preferPortrait;
    /**
     * -1 means no bucket seen yet, so the first reading never requests a rotation.
     */
    public int lastOrientation = -1;

    public AutoRotateListener(Context context, Activity activity, boolean z) {
        super(context);
        this.activity = activity;
        this.preferPortrait = z;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        int i = -1;
        // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when the device lies flat;
        // it leaves lastOrientation as it was.
        if (orientation == -1) {
            return;
        }
        // Buckets around 0, 90, 180 and 270 degrees; for example 30 and 350 both map to 0, and 100
        // maps to 270.
        if (315 <= orientation && orientation < 361 || orientation >= 0 && orientation < 46) {
            i = 0;
        } else if (46 <= orientation && orientation < 135) {
            i = 270;
        } else if (135 <= orientation && orientation < 225) {
            i = 180;
        } else if (225 <= orientation && orientation < 315) {
            i = 90;
        } else {
            // Any value outside 0..360 keeps the previous bucket.
            i = this.lastOrientation;
        }
        int i2 = this.lastOrientation;
        // Only a change between two known buckets requests an orientation.
        if (i != i2 && i2 != -1) {
            boolean z = i == 90 || i == 270;
            boolean z2 = i == 0 || i == 180;
            Activity activity = this.activity;
            if (activity != null) {
                if (this.preferPortrait && z2) {
                    // 1 is SCREEN_ORIENTATION_PORTRAIT and 6 is
                    // SCREEN_ORIENTATION_SENSOR_LANDSCAPE.
                    activity.setRequestedOrientation(1);
                } else if (!this.preferPortrait && z) {
                    activity.setRequestedOrientation(6);
                }
            }
        }
        this.lastOrientation = i;
    }
}
