/*
 * A dispose result that does nothing, for effects needing no cleanup.
 */
package com.android.purebilibili.feature.video.screen

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposeEffect3 : DisposableEffectResult {
    override fun dispose() = Unit
}
