package unnamed

/** A notification's title and text, as [Notifier.show] posts it. */
data class NotificationContent(val title: String, val text: String)
