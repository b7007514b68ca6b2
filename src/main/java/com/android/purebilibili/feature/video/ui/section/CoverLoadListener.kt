/*
 * Logs a Coil cover image request under the VideoPlayerCover tag: the start with the cover URL,
 * success, and failure with its stack trace; cancellation logs nothing.
 */
package com.android.purebilibili.feature.video.ui.section

import android.util.Log

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class CoverLoadListener(private val currentCoverUrl: String) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {
        Log.d("VideoPlayerCover", "🖼️ Image loading started: $currentCoverUrl")
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        Log.d("VideoPlayerCover", "🖼️ Image loaded successfully")
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        // Passing the throwable as well makes Log.e print its full stack trace.
        Log.e("VideoPlayerCover", "❌ Image load failed: ${result.throwable.message}", result.throwable)
    }

    override fun onCancel(request: ImageRequest) = Unit
}
