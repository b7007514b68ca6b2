/*
 * Clears the activity window's brightness override when a Compose disposable effect is disposed,
 * so the window goes back to the system brightness.
 */
package com.android.purebilibili.feature.video

import android.content.Context
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

class BrightnessResetEffect(private val context: Context) : DisposableEffectResult {
    override fun dispose() {
        val window = findActivity(context)?.window
        val attributes = window?.attributes
        attributes?.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        if (window != null && attributes != null) {
            // Reassigning the attributes is what applies the changed brightness to the window;
            // nothing happens if no activity window is found.
            window.attributes = attributes
        }
    }
}
