package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import androidx.datastore.preferences.core.edit
import unnamed.ScreenOrientation
import unnamed.settingsDataStore

/**
 * Toggles the stored flag, so currentValue must be the value now in effect.
 */
suspend fun applyDanmakuSetting(
    context: Context,
    currentValue: Boolean,
    scope: ScreenOrientation
) {
    // Each orientation has its own key, so the other one stays unchanged.
    context.settingsDataStore.edit { settings ->
        when (scope) {
            ScreenOrientation.PORTRAIT -> {
                settings[PlayerPreferences.DANMAKU_ENABLED] = !currentValue
            }
            ScreenOrientation.LANDSCAPE -> {
                settings[PlayerPreferences.DANMAKU_ENABLED_LANDSCAPE] = !currentValue
            }
        }
    }
}
