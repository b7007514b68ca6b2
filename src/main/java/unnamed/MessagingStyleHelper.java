package unnamed;

import android.app.Notification;
import android.app.Person;
import android.net.Uri;
import android.os.Parcelable;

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

    /**
     * Builds a message with a Person sender. That constructor and Person itself need API 28 or
     * later.
     */
    public static Notification.MessagingStyle.Message createMessage(CharSequence text,
                                                             long timestamp,
                                                             Person sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }

    /**
     * Person implements Parcelable, so this is an upcast that returns the same object.
     */
    public static Parcelable asParcelable(Person person) {
        return person;
    }
}
