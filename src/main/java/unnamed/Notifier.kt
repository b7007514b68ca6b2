/*
 * Shows one auto-cancelling notification on a fixed channel, so each call replaces the one before
 * it.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.android.purebilibili.R

/** Posts the app's plain notifications (the SponsorBlock daily summary) on their own channel. */
object Notifier {
    const val CHANNEL_ID = "plugin_summary"
    const val SUMMARY_NOTIFICATION_ID = 7301

    fun show(context: Context, content: NotificationContent) {
        // When the service lookup returns null, the call returns without posting anything.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // Creating a channel whose id already exists makes no second channel, so this can run on
        // every call.
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "插件通知", NotificationManager.IMPORTANCE_DEFAULT))
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(content.title)
            .setContentText(content.text)
            .setAutoCancel(true)
            .build()
        // With a fixed id, a later show replaces the earlier notification rather than adding a
        // second one.
        manager.notify(SUMMARY_NOTIFICATION_ID, notification)
    }
}
