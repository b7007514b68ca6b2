package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.AppContextHolder
import unnamed.ScreenOrientation

/**
 * Thin suspend wrapper; enabled and scope pass to AppContextHolder unchanged.
 */
suspend fun applyDanmakuEnabled(context: Context, enabled: Boolean, scope: ScreenOrientation) {
    AppContextHolder.setDanmakuEnabled(context, enabled, scope)
}
