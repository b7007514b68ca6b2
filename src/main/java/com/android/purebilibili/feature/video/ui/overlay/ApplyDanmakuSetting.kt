/*
 * Writes the negation of currentValue in one DataStore edit, so passing the shown state toggles
 * danmaku, with portrait and landscape kept under separate keys.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import androidx.datastore.preferences.core.edit
import unnamed.NavScope
import unnamed.SettingsKeys
import unnamed.settingsDataStore

suspend fun applyDanmakuSetting(
    context: Context,
    currentValue: Boolean,
    scope: NavScope
) {
    context.settingsDataStore.edit { settings ->
        when (scope) {
            NavScope.PORTRAIT -> {
                // Only this scope's key changes; e.g. currentValue true stores false.
                settings[SettingsKeys.DANMAKU_ENABLED] = !currentValue
            }
            NavScope.LANDSCAPE -> {
                settings[SettingsKeys.DANMAKU_ENABLED_LANDSCAPE] = !currentValue
            }
        }
    }
}
