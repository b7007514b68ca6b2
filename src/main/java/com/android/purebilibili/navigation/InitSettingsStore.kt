package com.android.purebilibili.navigation

import android.content.Context
import unnamed.SettingsChangeHandler
import unnamed.SettingsStore

/**
 * A new SettingsChangeHandler is built on each call, so calls never share a handler.
 */
internal suspend fun initSettingsStore(context: Context) {
    // Collects the settings flow of this context with the change handler
    SettingsStore.settingsFlow(context).collect(SettingsChangeHandler(2, 1, null))
}
