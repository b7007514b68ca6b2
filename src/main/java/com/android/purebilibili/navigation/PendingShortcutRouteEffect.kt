/*
 * Turns a pending shortcut name into an app route and opens it through pushNavigation3Route, as a
 * pending navigation route is opened. It then reports the shortcut name as consumed. Most names
 * map to an identical route, while plugins and playback map to their settings routes.
 */
package com.android.purebilibili.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.BottomNavItem
import androidx.compose.foundation.pager.PagerState
import unnamed.NavKey

internal fun pendingShortcutRouteEffect(
    pendingShortcutRoute: String?,
    onPendingShortcutRouteConsumed: (String) -> Unit,
    canNavigate: (String) -> Boolean,
    visibleBottomBarItems: List<BottomNavItem>,
    onPrivacyAuthenticationRequired: (targetRoute: String, pendingActionRoute: String) -> Unit,
    privacyAuthenticationEnabled: State<Boolean>,
    privacySessionUnlocked: MutableState<Boolean>,
    context: Context,
    navigation3BackStack: MutableState<List<NavKey>>,
    mainBottomPagerState: PagerState?
) {
        // A null value means no shortcut is pending, so nothing is pushed or reported.
        val route = pendingShortcutRoute ?: return
        // Map the shortcut target to its navigation route
        val targetRoute = when (route) {
            "search" -> "search"
            "plugins" -> "plugins_settings"
            "login" -> "login"
            "history" -> "history"
            "favorite" -> "favorite"
            "playback" -> "playback_settings"
            "dynamic" -> "dynamic"
            else -> null
        }

        // An unknown name, e.g. "settings", yields null and skips the push, but it still reaches
        // the consumed callback below.
        if (targetRoute != null) {
            pushNavigation3Route(
                canNavigate = canNavigate,
                visibleBottomBarItems = visibleBottomBarItems,
                onPrivacyAuthenticationRequired = onPrivacyAuthenticationRequired,
                privacyAuthenticationEnabled = privacyAuthenticationEnabled,
                privacySessionUnlocked = privacySessionUnlocked,
                context = context,
                navigation3BackStack = navigation3BackStack,
                mainBottomPagerState = mainBottomPagerState,
                route = targetRoute
            )
        }
        // Receives the original shortcut name, e.g. "plugins", not the mapped "plugins_settings"
        // route.
        onPendingShortcutRouteConsumed(route)
}
