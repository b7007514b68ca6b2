/*
 * Calls fe.a_2.m with the context's settings data store and a t8_2 built from the scope, the
 * Boolean value, null and 10.
 */
package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import pe.b0_2
import unnamed.SettingsKeys
import unnamed.NavScope
import w4.t8_2

internal suspend fun b0_2.renderVideoPlayerOverlay18(
    context: Context,
    value: Boolean,
    activeDanmakuScope: NavScope
){
    // Only the trailing 10 differs from renderVideoPlayerOverlay19, which passes 6 instead.
    fe.a_2.m(SettingsKeys.getSettingsDataStore(context), t8_2(activeDanmakuScope, value, null, 10))
}
