/*
 * Serves as the cleanup result of a Compose disposable effect: when the effect leaves composition,
 * it unregisters the given lifecycle observer.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.runtime.DisposableEffectResult

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

private class FullscreenLifecycleDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
