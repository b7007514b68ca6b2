/*
 * On dispose, clears the window's keep-screen-on flag, but only while the keep-awake state is
 * true. A null window skips the clear.
 */
package com.android.purebilibili.feature.video.screen

import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

class KeepScreenAwakeReleaseEffect(
    private val window: Window?,
    private val shouldKeepVideoScreenAwakeState: State<Boolean>,
) : DisposableEffectResult {
    override fun dispose() {
        // The state is read at dispose time, not when the effect was created.
        if (shouldKeepVideoScreenAwakeState.value) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
