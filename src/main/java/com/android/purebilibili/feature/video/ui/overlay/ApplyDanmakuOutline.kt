/*
 * Forwards the outline flag and scope unchanged to AppContextHolder, suspending until that setter
 * returns.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.AppContextHolder
import unnamed.NavScope

suspend fun applyDanmakuOutline(context: Context, enabled: Boolean, scope: NavScope) {
    AppContextHolder.setDanmakuOutline(context, enabled, scope)
}
