package unnamed;

import android.app.Notification;
import android.net.Uri;

/**
 * These forward to the platform MessagingStyle.Message API. withData returns the message that
 * setData returns.
 */
public abstract class MessagingStyleHelper {
    public static Notification.MessagingStyle.Message newMessage(CharSequence charSequence, long j, CharSequence charSequence2) {
        return new Notification.MessagingStyle.Message(charSequence, j, charSequence2);
    }

    public static Notification.MessagingStyle.Message withData(Notification.MessagingStyle.Message message, String str, Uri uri) {
        return message.setData(str, uri);
    }
}
