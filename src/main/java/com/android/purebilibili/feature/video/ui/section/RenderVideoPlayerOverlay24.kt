package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import pe.b0_2
import unnamed.SettingsKeys
import unnamed.NavScope

internal suspend fun b0_2.renderVideoPlayerOverlay24(
    context: Context,
    value: Boolean,
    activeDanmakuScope: NavScope
){
    // Only the target method, SettingsKeys.R0, separates this from overlays 23 and 25.
    SettingsKeys.R0(context, value, activeDanmakuScope)
}
