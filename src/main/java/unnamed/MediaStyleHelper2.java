/*
 * Sets remote-playback info on a media notification style only when the flag is true, and returns
 * the same style so that calls can chain.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;

/**
 * 媒体样式辅助类
 */
public abstract class MediaStyleHelper2 {

    /**
     * Lint's permission check on setRemotePlaybackInfo is suppressed here. The Boolean flag is
     * unboxed, so null throws NullPointerException, while false leaves the style unchanged.
     */
    @SuppressLint("MissingPermission")
    public static Notification.MediaStyle applyRemotePlayback(Notification.MediaStyle mediaStyle,
                                                              CharSequence deviceName,
                                                              int volumeHandling,
                                                              PendingIntent volumeControlIntent,
                                                              Boolean shouldShowNotification) {
        if (shouldShowNotification) {
            mediaStyle.setRemotePlaybackInfo(deviceName, volumeHandling, volumeControlIntent);
        }
        return mediaStyle;
    }
}
