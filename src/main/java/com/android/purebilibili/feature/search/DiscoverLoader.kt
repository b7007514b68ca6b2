/*
 * Writes the discover section setting to the settings DataStore inside one suspending edit.
 */
package com.android.purebilibili.feature.search

import android.content.Context
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.edit
import unnamed.SettingsKeys
import unnamed.settingsDataStore

/** 切换发现区开关: 将当前状态取反后写入设置. */
internal suspend fun loadDiscover(
    context: Context,
    discoverSectionEnabledDelegate: State<Boolean>
) {
    // The enabled value is stored under the disable key, so a delegate reading true writes
    // disabled as true.
    context.settingsDataStore.edit { prefs ->
        prefs[SettingsKeys.DISABLE_DISCOVER_SECTION] = discoverSectionEnabledDelegate.value
    }
}
