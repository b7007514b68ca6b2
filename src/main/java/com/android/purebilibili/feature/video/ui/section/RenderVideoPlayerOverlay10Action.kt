/*
 * Writes an Int danmaku setting for one scope into the settings data store obtained from the
 * context.
 */
package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import fe.a_2
import unnamed.SettingsKeys
import unnamed.NavScope
import w4.v8

/** Applies the danmaku setting [value] for [activeDanmakuScope]. */
internal class RenderVideoPlayerOverlay10Action(
    private val context: Context,
    private val value: Int,
    private val activeDanmakuScope: NavScope,
) {
    suspend fun run() {
        // Nothing is written until a coroutine calls run.
        a_2.m(SettingsKeys.getSettingsDataStore(context), v8(activeDanmakuScope, value, null, 2))
    }
}
