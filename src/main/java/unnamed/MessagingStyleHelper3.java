/*
 * Static wrapper that adds one historic message to a MessagingStyle and returns what the platform
 * call returns.
 */
package unnamed;

import android.app.Notification;

public abstract class MessagingStyleHelper3 {
    public static Notification.MessagingStyle addHistoricMessage(Notification.MessagingStyle messagingStyle, Notification.MessagingStyle.Message message) {
        return messagingStyle.addHistoricMessage(message);
    }
}
