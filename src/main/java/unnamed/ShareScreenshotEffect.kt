/*
 * Tells the user how a screenshot attempt went and, after a success, offers to share the saved
 * PNG. If sharing is enabled and a URI exists, a snackbar with a share action is shown, and
 * tapping it opens the system chooser. Every other case shows a Toast instead.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

internal suspend fun ShareScreenshotEffect(
    state: ScreenshotState,
    uri: Uri?,
    shareEnabled: Boolean,
    snackbarHostState: SnackbarHostState,
    context: Context
) {
    // Idle gets the same text as Failed.
    val message = when (state) {
        ScreenshotState.Success -> "截图已保存到相册（PNG）"
        ScreenshotState.Failed, ScreenshotState.Idle -> "截图失败，请稍后重试"
        ScreenshotState.Unsupported -> "当前状态暂不支持截图"
    }
    val duration = SnackbarDuration.Short
    // showSnackbar suspends until the snackbar is dismissed, times out or its action is tapped.
    // Only a tap returns ActionPerformed and starts sharing.
    if (shareEnabled && state == ScreenshotState.Success && uri != null) {
        val action = snackbarHostState.showSnackbar(
            message = message,
            actionLabel = "分享",
            duration = duration,
            withDismissAction = false
        )
        if (action == SnackbarResult.ActionPerformed && uri != null) {
            // Any exception from building or launching the chooser is caught and logged, and is
            // not thrown to the caller.
            runCatching {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/png"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // The ClipData with the read-grant flag lets the receiving app read this
                    // content URI.
                    clipData = ClipData.newUri(context.contentResolver, "BiliPai screenshot", uri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                val chooser = Intent.createChooser(shareIntent, "分享截图").apply {
                    // The chooser gets the read grant too, so the permission reaches the app the
                    // user picks.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                context.startActivity(chooser)
                true
            }.onFailure { error ->
                val details = "Failed to share app screenshot\n" + error.stackTraceToString()
                Log.e("AppScreenshot", "Failed to share app screenshot", error)
                // Also record the error in the app's own log store when level E is enabled
                if (LogConfig.isLevelEnabled("E")) {
                    LogWriter.write("E", "AppScreenshot", details)
                }
            }
        }
    } else {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
