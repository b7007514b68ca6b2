/*
 * On dispose, sets the window's preferred display mode id back to the value given when the effect
 * was created.
 */
package com.android.purebilibili.feature.video.screen

import android.view.Window
import androidx.compose.runtime.DisposableEffectResult

class WindowDisplayModeRestoreEffect(
    private val hostWindow: Window,
    private val originalModeId: Int,
) : DisposableEffectResult {
    override fun dispose() {
        // Compared first, so the attributes are reassigned only when the preferred mode differs.
        if (hostWindow.attributes.preferredDisplayModeId != originalModeId) {
            hostWindow.attributes = hostWindow.attributes.apply {
                preferredDisplayModeId = originalModeId
            }
        }
    }
}
