/*
 * Shows each popup message for two seconds: it sets the state, suspends, then clears it. The next
 * message waits until this emit returns.
 */
package com.android.purebilibili.feature.video.screen

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private class VideoDetailScreenPopupMessageCollector(
    private val popupMessageState: MutableState<PopupMessage?>
) : FlowCollector<PopupMessage> {
    override suspend fun emit(value: PopupMessage) {
        popupMessageState.value = value
        delay(2000)
        popupMessageState.value = null
    }
}
