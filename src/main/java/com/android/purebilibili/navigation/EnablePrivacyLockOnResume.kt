package com.android.purebilibili.navigation

import android.content.Context
import unnamed.AppContextHolder

internal suspend fun enablePrivacyLockOnResume(context: Context) {
    // Same effect as enablePrivacyLock: the lock flag is set to true.
    AppContextHolder.setLockEnabled(context, true)
}
