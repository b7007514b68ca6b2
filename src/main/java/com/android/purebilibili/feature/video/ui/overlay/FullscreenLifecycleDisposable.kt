package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.runtime.DisposableEffectResult

import unnamed.LifecycleProvider
import unnamed.StateChangeListener

private class FullscreenLifecycleDisposable(
    private val lifecycleOwner: LifecycleProvider,
    private val observer: StateChangeListener
) : DisposableEffectResult {
    /**
     * Removes the observer when the effect is disposed, so it no longer receives lifecycle
     * changes.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
