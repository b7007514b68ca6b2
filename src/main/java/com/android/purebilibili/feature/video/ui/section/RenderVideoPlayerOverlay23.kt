package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import pe.b0_2
import unnamed.SettingsKeys
import unnamed.NavScope

internal suspend fun b0_2.renderVideoPlayerOverlay23(
    context: Context,
    value: Boolean,
    activeDanmakuScope: NavScope
){
    // The Boolean passes straight to SettingsKeys.P0, and this wrapper adds no checks.
    SettingsKeys.P0(context, value, activeDanmakuScope)
}
