package com.android.purebilibili.feature.video

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Shows each emitted message for two seconds, then clears it.
internal class VideoDetailPopupCollector(
    private val popupMessage: MutableState<String?>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        popupMessage.value = value
        // emit stays suspended for 2000 ms, so the next message appears only after this one
        // clears.
        delay(2000)
        popupMessage.value = null
    }
}
