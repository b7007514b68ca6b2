/*
 * Sorts video load failures into timeout, no network or other, and turns each into the player's
 * message. fromException does the sorting from a thrown exception.
 */
package com.android.purebilibili.data.model

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Why a video failed to load; the player shows toUserMessage().
 */
sealed class VideoLoadError {
    object Timeout : VideoLoadError()
    object NetworkUnavailable : VideoLoadError()
    data class UnknownError(val cause: Throwable?) : VideoLoadError()

    fun toUserMessage(): String = when (this) {
        Timeout -> "加载超时，请重试"
        NetworkUnavailable -> "网络不可用，请检查网络连接"
        is UnknownError -> cause?.message?.takeIf { it.isNotBlank() } ?: "视频加载失败"
    }

    /**
     * The branches run in order: SocketTimeoutException is an IOException, so it must be matched
     * before the IOException branch. Any other IOException whose message contains "timeout", in
     * any case, also counts as Timeout.
     */
    companion object {
        @JvmStatic
        fun fromException(e: Throwable): VideoLoadError = when (e) {
            is SocketTimeoutException -> Timeout
            is UnknownHostException -> NetworkUnavailable
            is IOException -> if (e.message?.contains("timeout", ignoreCase = true) == true) Timeout else UnknownError(e)
            else -> UnknownError(e)
        }
    }
}
