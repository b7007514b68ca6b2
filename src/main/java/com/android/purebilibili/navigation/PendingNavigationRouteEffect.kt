/*
 * Hands a pending navigation route over to pushNavigation3Route, along with the caller's
 * navigation, privacy, bottom bar and pager state. It then reports the same route back through the
 * consumed callback so the caller can clear it. No check or mapping is done on the route here.
 */
package com.android.purebilibili.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.BottomNavItem
import androidx.compose.foundation.pager.PagerState
import unnamed.NavKey

internal fun pendingNavigationRouteEffect(
    pendingNavigationRoute: String?,
    onPendingNavigationRouteConsumed: (String) -> Unit,
    canNavigate: (String) -> Boolean,
    visibleBottomBarItems: List<BottomNavItem>,
    onPrivacyAuthenticationRequired: (targetRoute: String, pendingActionRoute: String) -> Unit,
    privacyAuthenticationEnabled: State<Boolean>,
    privacySessionUnlocked: MutableState<Boolean>,
    context: Context,
    navigation3BackStack: MutableState<List<NavKey>>,
    mainBottomPagerState: PagerState?
) {
        // A null route means nothing is pending, so neither the push nor the consumed callback
        // runs.
        val route = pendingNavigationRoute ?: return
        pushNavigation3Route(
            canNavigate = canNavigate,
            visibleBottomBarItems = visibleBottomBarItems,
            onPrivacyAuthenticationRequired = onPrivacyAuthenticationRequired,
            privacyAuthenticationEnabled = privacyAuthenticationEnabled,
            privacySessionUnlocked = privacySessionUnlocked,
            context = context,
            navigation3BackStack = navigation3BackStack,
            mainBottomPagerState = mainBottomPagerState,
            route = route
        )
        // Runs after pushNavigation3Route returns without checking its outcome, so the route is
        // reported consumed even if canNavigate or the privacy check held the push back.
        onPendingNavigationRouteConsumed(route)
}
