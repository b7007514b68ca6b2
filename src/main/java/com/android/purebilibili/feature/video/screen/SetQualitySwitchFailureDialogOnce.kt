/*
 * Flips the quality-switch failure dialog setting by saving the negation of the value the caller
 * passes as the current one.
 */
package com.android.purebilibili.feature.video.screen

import android.content.Context
import unnamed.SettingsKeys

internal suspend fun setQualitySwitchFailureDialogOnce(
    context: Context,
    qualitySwitchFailureDialogOnceEnabled: Boolean
) {
    // Toggles the current setting
    SettingsKeys.setQualitySwitchFailureDialogOnceEnabled(context, !qualitySwitchFailureDialogOnceEnabled)
}
