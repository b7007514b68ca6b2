/*
 * Turns the privacy lock setting on for the given context, exactly as enablePrivacyLock does.
 */
package com.android.purebilibili.navigation

import android.content.Context
import unnamed.SettingsManager

internal suspend fun enablePrivacyLockOnResume(context: Context) {
    SettingsManager.setPrivacyLockEnabled(context, true)
}
