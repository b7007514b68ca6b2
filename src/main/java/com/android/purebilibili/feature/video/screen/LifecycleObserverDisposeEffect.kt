package com.android.purebilibili.feature.video.screen

import androidx.compose.runtime.DisposableEffectResult
import unnamed.LifecycleProvider
import unnamed.StateChangeListener

/**
 * Removes the observer when the effect leaves composition, so lifecycle events stop arriving.
 */
class LifecycleObserverDisposeEffect(
    private val lifecycleOwner: LifecycleProvider,
    private val observer: StateChangeListener,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
