package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.AppContextHolder

/**
 * Unlike its siblings, takes no NavScope scope before forwarding.
 */
suspend fun applyDanmakuGlobal(context: Context, enabled: Boolean) {
    AppContextHolder.setDanmakuGlobal(context, enabled)
}
