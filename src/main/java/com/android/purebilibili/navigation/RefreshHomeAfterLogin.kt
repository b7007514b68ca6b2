package com.android.purebilibili.navigation

import android.content.Context
import com.android.purebilibili.feature.home.HomeViewModel
import unnamed.AnalyticsLogger
import unnamed.AppContextHolder
import unnamed.TokenManager

internal suspend fun refreshHomeAfterLogin(
    context: Context,
    homeViewModel: HomeViewModel
) {
    // Runs first so the session key read for analytics and the refresh below follow session setup.
    TokenManager.init(context)
    AnalyticsLogger.updateSessionUserProperty(
        null,
        false,
        AppContextHolder.currentSessionKey(context)
    )
    AnalyticsLogger.logLogin()
    homeViewModel.refresh()
}
