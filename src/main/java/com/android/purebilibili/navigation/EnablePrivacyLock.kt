/*
 * Turns the privacy lock setting on for the given context.
 */
package com.android.purebilibili.navigation

import android.content.Context
import unnamed.SettingsManager

internal suspend fun enablePrivacyLock(context: Context) {
    SettingsManager.setPrivacyLockEnabled(context, true)
}
