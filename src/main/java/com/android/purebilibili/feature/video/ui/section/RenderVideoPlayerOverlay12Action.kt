/*
 * Passes a Float danmaku setting, its scope and the context straight to SettingsKeys.S0 when a
 * coroutine calls run.
 */
package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import unnamed.SettingsKeys
import unnamed.NavScope

/** Applies the danmaku setting [value] for [activeDanmakuScope]. */
internal class RenderVideoPlayerOverlay12Action(
    private val context: Context,
    private val value: Float,
    private val activeDanmakuScope: NavScope,
) {
    suspend fun run() {
        SettingsKeys.S0(context, value, activeDanmakuScope)
    }
}
