package com.android.purebilibili.navigation

import android.content.Context
import unnamed.AppContextHolder

internal suspend fun enablePrivacyLock(context: Context) {
    // Only ever sets the lock to true; this call never clears it.
    AppContextHolder.setLockEnabled(context, true)
}
