/*
 * A dispose result that does nothing, for effects that need no cleanup.
 */
package com.android.purebilibili.feature.video.screen

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposeEffect1 : DisposableEffectResult {
    override fun dispose() = Unit
}
