/*
 * Undoes fullscreen overlay side effects when a Compose disposable effect ends, detaching the
 * lifecycle observer, restoring orientation and system UI, and letting the screen sleep.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.app.Activity
import android.view.Window
import android.view.WindowManager

import androidx.compose.runtime.DisposableEffectResult

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

private class FullscreenOrientationDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: LifecycleEventObserver,
    private val activity: Activity,
    private val originalOrientation: Int,
    private val window: Window
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        activity.requestedOrientation = resolveFullscreenOverlayExitRequestedOrientation(originalOrientation)
        // Setting zero clears every system UI visibility flag at once, including any fullscreen or
        // hide-navigation bits.
        window.decorView.systemUiVisibility = 0
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
