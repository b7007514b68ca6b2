/*
 * Stores a Float danmaku setting for one scope in the context's settings data store.
 */
package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import fe.a_2
import unnamed.SettingsKeys
import unnamed.NavScope
import w4.u8_2

/** Applies the danmaku setting [value] for [activeDanmakuScope]. */
internal class RenderVideoPlayerOverlay16Action(
    private val context: Context,
    private val value: Float,
    private val activeDanmakuScope: NavScope,
) {
    suspend fun run() {
        // Only this trailing 6 sets it apart from the 13, 14 and 15 actions.
        a_2.m(SettingsKeys.getSettingsDataStore(context), u8_2(activeDanmakuScope, value, null, 6))
    }
}
