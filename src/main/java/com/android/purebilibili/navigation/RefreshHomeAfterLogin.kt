/*
 * After a login, reinitialises the token manager, updates the analytics user properties, logs the
 * login event, and then refreshes the home feed.
 */
package com.android.purebilibili.navigation

import android.content.Context
import com.android.purebilibili.feature.home.HomeViewModel
import kotlinx.coroutines.flow.first
import unnamed.AnalyticsHelper
import unnamed.SettingsManager
import unnamed.TokenManager

internal suspend fun refreshHomeAfterLogin(
    context: Context,
    homeViewModel: HomeViewModel
) {
    TokenManager.init(context)
    // first() takes the current value of the analytics setting flow, suspending until one is
    // emitted.
    AnalyticsHelper.setUserProperties(
        null,
        false,
        SettingsManager.getAnalytics(context).first()
    )
    AnalyticsHelper.logLogin()
    homeViewModel.refresh()
}
