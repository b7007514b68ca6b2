package com.android.purebilibili.feature.video.ui.section

import android.content.Context

import androidx.datastore.preferences.core.edit

import unnamed.SettingsKeys
import unnamed.NavScope
import w4.t8_2

private suspend fun renderVideoPlayerOverlay30(
    context: Context,
    value: Boolean,
    activeDanmakuScope: NavScope
) {
    // Suspends the caller until the edit block has run on the settings DataStore.
    SettingsKeys.getSettingsDataStore(context).edit(t8_2(activeDanmakuScope, value, null, 9))
}
