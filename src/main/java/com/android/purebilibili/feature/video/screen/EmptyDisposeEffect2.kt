/*
 * A dispose result that does nothing, for effects without any cleanup.
 */
package com.android.purebilibili.feature.video.screen

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposeEffect2 : DisposableEffectResult {
    override fun dispose() = Unit
}
