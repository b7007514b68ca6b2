/*
 * Seeks the plugin to this position with negatives clamped to 0, so -500 becomes 0.
 */
package com.android.purebilibili.feature.video.ui.overlay

import unnamed.PlaybackController2

private suspend fun Long.seekPluginTo(plugin: PlaybackController2) {
    plugin.seekTo(coerceAtLeast(0L))
}
