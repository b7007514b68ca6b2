/*
 * Runs app-wide initialization with the given Context and false.
 */
package com.android.purebilibili.navigation

import android.content.Context
import unnamed.AppInitializer

internal suspend fun appContextInitEffect(context: Context) {
    AppInitializer.initialize(context, false)
}
