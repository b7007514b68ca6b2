/*
 * Calls fe.a_2.m with the context's settings data store and a t8_2 built from the scope, the
 * Boolean value, null and 6.
 */
package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import pe.b0_2
import unnamed.SettingsKeys
import unnamed.NavScope
import w4.t8_2

internal suspend fun b0_2.renderVideoPlayerOverlay19(
    context: Context,
    value: Boolean,
    activeDanmakuScope: NavScope
){
    // Same call as renderVideoPlayerOverlay18 except the last t8_2 argument is 6 rather than 10.
    fe.a_2.m(SettingsKeys.getSettingsDataStore(context), t8_2(activeDanmakuScope, value, null, 6))
}
