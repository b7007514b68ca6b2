package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import pe.b0_2
import unnamed.SettingsKeys
import unnamed.NavScope

internal suspend fun b0_2.renderVideoPlayerOverlay22(
    context: Context,
    value: Int,
    activeDanmakuScope: NavScope
){
    // Mirrors renderVideoPlayerOverlay21 but routes the Int to SettingsKeys.U0 instead.
    SettingsKeys.U0(context, value, activeDanmakuScope)
}
