/*
 * Builds the one play/pause RemoteAction for a picture-in-picture window. It registers a
 * non-exported receiver that flips the player's playWhenReady, and points the action's broadcast
 * at it.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Icon
import androidx.core.content.ContextCompat
import androidx.media3.common.Player

/** The picture-in-picture window's buttons: play/pause of the given player. */
object PipActions {
    private const val ACTION_PLAY_PAUSE = "com.android.purebilibili.action.PIP_PLAY_PAUSE"
    private var receiver: BroadcastReceiver? = null

    @JvmStatic
    fun create(player: Player?, activity: Activity): List<RemoteAction> {
        if (player == null) return emptyList()
        // Drops the previous call's receiver, so only the newest stays registered. runCatching
        // swallows the failure if it was already gone.
        receiver?.let { runCatching { activity.applicationContext.unregisterReceiver(it) } }
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                player.playWhenReady = !player.playWhenReady
            }
        }.also {
            ContextCompat.registerReceiver(activity.applicationContext, it, IntentFilter(ACTION_PLAY_PAUSE), ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        // setPackage keeps the broadcast in this app. FLAG_UPDATE_CURRENT with request code 0
        // reuses one PendingIntent.
        val intent = PendingIntent.getBroadcast(
            activity, 0, Intent(ACTION_PLAY_PAUSE).setPackage(activity.packageName),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val playing = player.isPlaying
        // The icon and label follow isPlaying at this call and stay until create runs again.
        val icon = Icon.createWithResource(activity, if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
        val label = if (playing) "暂停" else "播放"
        return listOf(RemoteAction(icon, label, label, intent))
    }
}
