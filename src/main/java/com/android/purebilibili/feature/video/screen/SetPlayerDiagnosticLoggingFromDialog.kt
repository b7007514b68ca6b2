/*
 * Saves the opposite of the logging flag passed in, so the dialog passes the current value and the
 * setting flips.
 */
package com.android.purebilibili.feature.video.screen

import android.content.Context
import unnamed.SettingsKeys

internal suspend fun setPlayerDiagnosticLoggingFromDialog(
    context: Context,
    playerDiagnosticLoggingEnabled: Boolean
) {
    // Toggles the current setting
    SettingsKeys.setPlayerDiagnosticLoggingEnabled(context, !playerDiagnosticLoggingEnabled)
}
