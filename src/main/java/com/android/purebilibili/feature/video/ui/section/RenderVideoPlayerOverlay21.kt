package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import pe.b0_2
import unnamed.SettingsKeys
import unnamed.NavScope

internal suspend fun b0_2.renderVideoPlayerOverlay21(
    context: Context,
    value: Int,
    activeDanmakuScope: NavScope
){
    // The Int value reaches SettingsKeys.V0 exactly as given, with no range check here.
    SettingsKeys.V0(context, value, activeDanmakuScope)
}
