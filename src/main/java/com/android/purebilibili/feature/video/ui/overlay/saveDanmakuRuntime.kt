/*
 * Writes the whole danmaku runtime to the settings data store in one edit, wrapped in a
 * SettingsWriteContinuation.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.DanmakuRuntime
import unnamed.SettingsWriteContinuation
import unnamed.edit
import unnamed.settingsDataStore

suspend fun saveDanmakuRuntime(context: Context, runtime: DanmakuRuntime) {
    context.settingsDataStore.edit(SettingsWriteContinuation(runtime, null, 6))
}
