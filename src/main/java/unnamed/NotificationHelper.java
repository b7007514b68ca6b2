package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * A download's notification is tagged with the task's file name; forContext(context).cancel(name)
 * takes it away.
 */
public final class NotificationHelper {
    public final NotificationManagerCompat manager;

    private NotificationHelper(NotificationManagerCompat manager) {
        this.manager = manager;
    }

    public static NotificationHelper forContext(Context context) {
        return new NotificationHelper(NotificationManagerCompat.from(context));
    }

    public final void cancel(String tag) {
        this.manager.cancel(tag, 0);
    }
}
