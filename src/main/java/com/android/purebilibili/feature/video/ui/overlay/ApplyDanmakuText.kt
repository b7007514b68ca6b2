package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.AppContextHolder
import unnamed.ScreenOrientation

/**
 * text is forwarded as given, including an empty string.
 */
suspend fun applyDanmakuText(context: Context, text: String, scope: ScreenOrientation) {
    AppContextHolder.setDanmakuText(context, text, scope)
}
