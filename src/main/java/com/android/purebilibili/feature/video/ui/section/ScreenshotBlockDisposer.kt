/*
 * On disposal, sets g_2.a.value to false only if shouldBlockAppScreenshot was true, otherwise
 * leaving that shared state untouched.
 */
package com.android.purebilibili.feature.video.ui.section

import androidx.compose.runtime.DisposableEffectResult

import u6.g_2

class ScreenshotBlockDisposer(
    private val shouldBlockAppScreenshot: Boolean
) : DisposableEffectResult {
    override fun dispose() {
        if (shouldBlockAppScreenshot) {
            g_2.a.value = false
        }
    }
}
