/*
 * On effect disposal, sets the shared playerViewRef state to null so its readers stop getting the
 * old reference.
 */
package com.android.purebilibili.feature.video.ui.section

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class PlayerViewRefDisposer(
    private val playerViewRef: MutableState<Any?>
) : DisposableEffectResult {
    override fun dispose() {
        playerViewRef.value = null
    }
}
