/*
 * On dispose, stops orientation sensor callbacks and clears the time at which phone auto-rotate to
 * landscape was last applied.
 */
package com.android.purebilibili.feature.video.screen

import android.view.OrientationEventListener
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class OrientationListenerDisposeEffect(
    private val orientationListener: OrientationEventListener,
    private val lastPhoneAutoRotateLandscapeAppliedAtMsState: MutableState<Long?>,
) : DisposableEffectResult {
    override fun dispose() {
        orientationListener.disable()
        // Null means no landscape apply time is recorded, so the next session starts without one.
        lastPhoneAutoRotateLandscapeAppliedAtMsState.value = null
    }
}
