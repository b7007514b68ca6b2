/*
 * Forwards index and scope unchanged to AppContextHolder.setDanmakuIndex; no range check happens
 * here.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.AppContextHolder
import unnamed.NavScope

suspend fun applyDanmakuIndex(context: Context, index: Int, scope: NavScope) {
    AppContextHolder.setDanmakuIndex(context, index, scope)
}
