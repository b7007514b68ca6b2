package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.AppContextHolder
import unnamed.ScreenOrientation

/**
 * Passes enabled and scope straight through to AppContextHolder.
 */
suspend fun applyDanmakuScroll(context: Context, enabled: Boolean, scope: ScreenOrientation) {
    AppContextHolder.setDanmakuScroll(context, enabled, scope)
}
