/*
 * Resolves a cast play URL for the current video, starts a session on the casting controller with
 * it, and records the outcome in Compose states owned by the caller so the overlay knows which
 * plugin and route are active. The local player is paused only when the session succeeds and the
 * plugin's current playback state qualifies. Both outcomes close the dialog and show a toast.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import unnamed.CastMediaInfo
import unnamed.CastRoute
import unnamed.PlaybackController2

suspend fun castToDevice(
    context: Context,
    currentAid: Long,
    cid: Long,
    currentQuality: Int,
    videoUrl: String,
    title: String,
    ownerName: String,
    plugin: PlaybackController2,
    route: CastRoute,
    player: Player,
    currentCastSignature: CastMediaSourceSignature,
    showCastDialog: MutableState<Boolean>,
    activeCastPlugin: MutableState<PlaybackController2?>,
    activeCastRoute: MutableState<CastRoute?>,
    lastCastMediaSignature: MutableState<CastMediaSourceSignature?>,
    lastCastMediaUrl: MutableState<String?>
) {
    val castPlayUrl = resolveCastPlayUrl(context, currentAid, cid, currentQuality, videoUrl)
    // A null URL ends the call before any session starts, so the active-cast states keep their
    // previous values.
    if (castPlayUrl == null) {
        showCastDialog.value = false
        Toast.makeText(context, "投屏地址解析失败", Toast.LENGTH_SHORT).show()
        return
    }

    val mediaInfo = CastMediaInfo(
        mediaUrl = castPlayUrl.url,
        title = title,
        artist = ownerName,
        mimeType = castPlayUrl.contentType,
        startPositionMs = 0L,
        isLive = false
    )
    val result = plugin.startSession(context, route, mediaInfo)
    // The dialog closes whether the session started or failed.
    showCastDialog.value = false
    if (result.isSuccess) {
        if (shouldActivatePluginPlaybackAfterCast(plugin.playbackState.value)) {
            player.pause()
            activeCastPlugin.value = plugin
            activeCastRoute.value = route
            lastCastMediaSignature.value = currentCastSignature
            lastCastMediaUrl.value = castPlayUrl.url
        } else {
            activeCastPlugin.value = null
            activeCastRoute.value = null
            lastCastMediaSignature.value = null
            lastCastMediaUrl.value = null
        }
    }
    val message = if (result.isSuccess) {
        "已发送投屏指令"
    } else {
        val reason = result.exceptionOrNull()?.message ?: "未知错误"
        "投屏失败：$reason"
    }
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
