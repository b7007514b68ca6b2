package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import unnamed.SettingsKeys
import unnamed.NavScope

/** Applies the danmaku setting [value] for [activeDanmakuScope]. */
internal class RenderVideoPlayerOverlay11Action(
    private val context: Context,
    private val value: Float,
    private val activeDanmakuScope: NavScope,
) {
    suspend fun run() {
        // Takes the same arguments as RenderVideoPlayerOverlay12Action; only the SettingsKeys member
        // called, b1, differs.
        SettingsKeys.b1(context, value, activeDanmakuScope)
    }
}
