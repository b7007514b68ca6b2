/*
 * Static wrappers around Notification.MediaStyle: create a style, attach it to a
 * Notification.Builder, and set the compact-view action indices and the media session token.
 * applyMediaStyle applies only the arguments that are non-null and returns the same style object.
 */
package unnamed;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat$Token;

public abstract class MediaStyleHelper {
    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    public static Notification.MediaStyle applyMediaStyle(Notification.MediaStyle builder, int[] compactActions, MediaSessionCompat$Token token) {
        if (compactActions != null) {
            setCompactActions(builder, compactActions);
        }
        if (token != null) {
            // The compat token's m field is cast to the framework MediaSession.Token; any other
            // type there fails with ClassCastException.
            setMediaSession(builder, (MediaSession.Token) token.m);
        }
        return builder;
    }

    public static void setMediaSession(Notification.MediaStyle builder, MediaSession.Token token) {
        builder.setMediaSession(token);
    }

    public static void attachStyle(Notification.Builder builder, Notification.MediaStyle style) {
        builder.setStyle(style);
    }

    /**
     * Each value is an index into the notification's actions to show in the collapsed view.
     */
    public static void setCompactActions(Notification.MediaStyle style, int... compactActions) {
        style.setShowActionsInCompactView(compactActions);
    }
}
