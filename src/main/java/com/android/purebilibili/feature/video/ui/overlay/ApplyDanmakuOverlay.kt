/*
 * Forwards the overlay flag and scope unchanged to AppContextHolder, suspending until that setter
 * returns.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.AppContextHolder
import unnamed.NavScope

suspend fun applyDanmakuOverlay(context: Context, enabled: Boolean, scope: NavScope) {
    AppContextHolder.setDanmakuOverlay(context, enabled, scope)
}
