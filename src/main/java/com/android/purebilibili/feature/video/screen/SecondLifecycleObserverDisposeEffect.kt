package com.android.purebilibili.feature.video.screen

import androidx.compose.runtime.DisposableEffectResult
import unnamed.LifecycleProvider
import unnamed.StateChangeListener

/**
 * Detaches the given observer from the lifecycle when its effect is disposed.
 */
class SecondLifecycleObserverDisposeEffect(
    private val lifecycleOwner: LifecycleProvider,
    private val observer: StateChangeListener,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
