/*
 * Saves the dialog checkbox value as the quality-switch failure dialog setting as it is, without
 * inverting it.
 */
package com.android.purebilibili.feature.video.screen

import android.content.Context
import unnamed.SettingsKeys

internal suspend fun setQualitySwitchFailureDialogChecked(
    context: Context,
    checked: Boolean
) {
    SettingsKeys.setQualitySwitchFailureDialogOnceEnabled(context, checked)
}
