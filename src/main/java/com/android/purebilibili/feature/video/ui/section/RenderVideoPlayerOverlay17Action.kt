/*
 * Stores a Boolean danmaku setting for one scope in the context's settings data store.
 */
package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import fe.a_2
import unnamed.SettingsKeys
import unnamed.NavScope
import w4.t8_2

/** Applies the danmaku setting [value] for [activeDanmakuScope]. */
internal class RenderVideoPlayerOverlay17Action(
    private val context: Context,
    private val value: Boolean,
    private val activeDanmakuScope: NavScope,
) {
    suspend fun run() {
        // Unlike the Float actions, the value goes to t8_2, with 8 as the trailing argument.
        a_2.m(SettingsKeys.getSettingsDataStore(context), t8_2(activeDanmakuScope, value, null, 8))
    }
}
