package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Parcelable;

public abstract class MessagingStyleHelper {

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
