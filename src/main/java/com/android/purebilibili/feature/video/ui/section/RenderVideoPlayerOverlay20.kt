package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import pe.b0_2
import unnamed.SettingsKeys
import unnamed.NavScope

internal suspend fun b0_2.renderVideoPlayerOverlay20(
    context: Context,
    value: Boolean,
    activeDanmakuScope: NavScope
){
    // Forwards context, value and activeDanmakuScope unchanged to SettingsKeys.Z0, in that order.
    SettingsKeys.Z0(context, value, activeDanmakuScope)
}
