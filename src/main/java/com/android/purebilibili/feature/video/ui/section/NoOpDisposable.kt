/*
 * Effect result whose dispose does nothing, for effects that need no cleanup.
 */
package com.android.purebilibili.feature.video.ui.section

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}
