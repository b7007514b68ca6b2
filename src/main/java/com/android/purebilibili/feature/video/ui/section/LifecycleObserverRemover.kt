/*
 * Ends a DisposableEffect: when it leaves composition or its keys change, dispose removes the held
 * observer from lifecycleOwner's lifecycle.
 */
package com.android.purebilibili.feature.video.ui.section

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.v
import androidx.lifecycle.x_2

class LifecycleObserverRemover(
    private val lifecycleOwner: x_2,
    private val observer: v
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
