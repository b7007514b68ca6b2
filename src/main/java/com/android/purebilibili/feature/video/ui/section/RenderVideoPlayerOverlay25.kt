package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import pe.b0_2
import unnamed.SettingsKeys
import unnamed.NavScope

internal suspend fun b0_2.renderVideoPlayerOverlay25(
    context: Context,
    value: Boolean,
    activeDanmakuScope: NavScope
){
    // Forwards to SettingsKeys.N0 with the arguments in the order they were received.
    SettingsKeys.N0(context, value, activeDanmakuScope)
}
