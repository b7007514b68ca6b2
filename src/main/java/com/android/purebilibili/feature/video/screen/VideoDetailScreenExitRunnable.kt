/*
 * Runs deferred cleanup when the video detail screen is left. It first turns off auto-enter
 * picture-in-picture on the activity, if there is one. On a navigation exit, it also cancels two
 * playback notifications and sends PlaybackService a STOP_FOREGROUND action. Last, it restores the
 * screen orientation using the value recorded on entry.
 */
package com.android.purebilibili.feature.video.screen

import android.app.Activity
import android.app.NotificationManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.compose.runtime.MutableIntState

import com.android.purebilibili.feature.video.player.PlaybackService

private class VideoDetailScreenExitRunnable(
    private val deferredActivity: Activity?,
    private val deferredShouldHandleAsNavExit: Boolean,
    private val deferredContext: Context,
    private val entryRequestedOrientationState: MutableIntState
) : Runnable {
    override fun run() {
        // Auto-enter picture-in-picture parameters exist only from Android 12 (S), so older
        // versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            deferredActivity?.let { activity ->
                try {
                    val params = ApiCompat.disableAutoEnter(PictureInPictureParams.Builder())
                        .build()
                    activity.setPictureInPictureParams(params)
                } catch (_: Exception) {
                }
            }
        }

        // Only a navigation exit clears the notifications and the foreground service. Other exits
        // leave them as they are.
        if (deferredShouldHandleAsNavExit) {
            val notificationManager =
                deferredContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(1001)
            notificationManager.cancel(1002)

            try {
                deferredContext.startService(
                    Intent(deferredContext, PlaybackService::class.java).apply {
                        action = "com.android.purebilibili.action.STOP_FOREGROUND"
                    }
                )
            } catch (_: Exception) {
            }
        }

        // Runs on every exit, whatever the flag. It maps the orientation recorded on entry through
        // resolveVideoDetailExitRequestedOrientation, and does nothing if there is no activity.
        deferredActivity?.requestedOrientation =
            resolveVideoDetailExitRequestedOrientation(entryRequestedOrientationState.intValue)
    }
}
