/*
 * A flow collector that copies each emitted cast playback state into a produceState scope, which
 * makes the latest plugin state readable as Compose state.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CastPlaybackState

private class PluginPlaybackStateCollector(
    private val scope: ProduceStateScope<CastPlaybackState>
) : FlowCollector<CastPlaybackState> {
    override suspend fun emit(value: CastPlaybackState) {
        scope.value = value
    }
}
