/*
 * Static wrappers for building notification messaging-style messages, with the sender given either
 * as a CharSequence or as a Person, and for attaching a data MIME type and URI.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.net.Uri;
import android.os.Parcelable;

public abstract class MessagingStyleHelper {
    public static Notification.MessagingStyle.Message newMessage(CharSequence text, long timestamp, CharSequence sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }

    public static Notification.MessagingStyle.Message withData(Notification.MessagingStyle.Message message, String dataMimeType, Uri dataUri) {
        // Returns what setData returns, which is the same message, so calls can be chained.
        return message.setData(dataMimeType, dataUri);
    }

    public static Notification.MessagingStyle.Message createMessage(CharSequence text,
                                                             long timestamp,
                                                             Person sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }

    /**
     * Returns the same Person typed as Parcelable; no conversion takes place.
     */
    public static Parcelable asParcelable(Person person) {
        return person;
    }
}
