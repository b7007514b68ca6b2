package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.WbiKeyManager
import com.android.purebilibili.core.network.WbiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CastPlaybackState
import java.net.URI
import java.net.URLConnection

/** The video a cast session was started with; the page compares it to know whether the device still plays the page's video. */
data class CastMediaSourceSignature(val aid: Long, val cid: Long, val quality: Int)

/** The address handed to the device, with its content type. */
data class CastPlayUrl(val url: String, val contentType: String)

/**
 * A device plays one file, not DASH: asks the page's progressive (durl) stream at [quality] (WBI-signed when keys can be
 * had) and takes its first part;
 * when the server gives none, the page's own http(s) [videoUrl]; else null.
 */
internal suspend fun resolveCastPlayUrl(context: Context, aid: Long, cid: Long, quality: Int, videoUrl: String): CastPlayUrl? =
    withContext(Dispatchers.IO) {
        val params = mapOf("avid" to aid.toString(), "aid" to aid.toString(), "cid" to cid.toString(), "qn" to quality.toString(),
            "fnval" to "0", "platform" to "html5", "high_quality" to "1")
        val durl = runCatching {
            val keys = WbiKeyManager.getWbiKeys().getOrNull()
            val signed = if (keys != null) WbiUtils.sign(params, keys.first, keys.second) else params
            NetworkModule.api.getPlayUrl(signed).takeIf { it.code == 0 }?.data?.durl
        }.getOrNull()
        val url = durl?.firstOrNull()?.url?.takeIf { it.isNotBlank() }
            ?: videoUrl.takeIf { it.startsWith("http://") || it.startsWith("https://") }
            ?: return@withContext null
        CastPlayUrl(url, castContentType(url))
    }

/** The content type by the file's extension; an HLS list or an unknown one is told as such, mp4 otherwise. */
internal fun castContentType(url: String): String {
    val path = runCatching { URI(url).path }.getOrNull().orEmpty()
    if (path.endsWith(".m3u8")) return "application/x-mpegURL"
    return URLConnection.guessContentTypeFromName(path) ?: "video/mp4"
}

/** The page hands playback to the plug-in only while the plug-in reports an active session. */
internal fun shouldActivatePluginPlaybackAfterCast(state: CastPlaybackState): Boolean = state.active
