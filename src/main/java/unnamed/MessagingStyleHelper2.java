/*
 * Static helpers over Android's Notification.MessagingStyle: build a style from the user display
 * name, set its conversation title, and add a message, each returning the style.
 */
package unnamed;

import android.app.Notification;

public abstract class MessagingStyleHelper2 {

    public static Notification.MessagingStyle newMessagingStyle(CharSequence charSequence) {
        return new Notification.MessagingStyle(charSequence);
    }

    /**
     * setConversationTitle returns the same style object, so calls can be chained.
     */
    public static Notification.MessagingStyle withConversationTitle(Notification.MessagingStyle messagingStyle, CharSequence charSequence) {
        return messagingStyle.setConversationTitle(charSequence);
    }

    /**
     * 将指定的消息添加到消息样式对象中。
     *
     * @param messagingStyle 消息样式对象，用于添加消息。
     * @param message 要添加的消息对象。
     * @return 返回更新后的消息样式对象。
     */
    public static Notification.MessagingStyle addMessage(
            Notification.MessagingStyle messagingStyle,
            Notification.MessagingStyle.Message message) {
        // 将消息添加到消息样式对象中，并返回更新后的对象。
        return messagingStyle.addMessage(message);
    }
}
