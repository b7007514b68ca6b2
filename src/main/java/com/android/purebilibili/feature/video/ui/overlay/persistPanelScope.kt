/*
 * Suspending wrapper that passes the chosen panel scope to SettingsKeys for saving.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.PanelScope
import unnamed.SettingsKeys

suspend fun persistPanelScope(context: Context, scope: PanelScope) {
    SettingsKeys.savePanelScope(context, scope)
}
