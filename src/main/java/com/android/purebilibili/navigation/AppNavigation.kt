package com.android.purebilibili.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.purebilibili.R
import unnamed.JumpUrlParser
import unnamed.MiniPlayerManager
import unnamed.NavKind
import unnamed.VideoId

/** The route the app opens on. */
const val START_ROUTE = "home"

/**
 * The app's navigation: a back stack of route strings that starts at home. Routes handed in by
 * the activity (a video id, a route, a search keyword, a bilipai:// host) are pushed once and then
 * reported as consumed; back pops, and at home it leaves the app.
 */
@Composable
fun AppNavigation(
    miniPlayerManager: MiniPlayerManager,
    isInPip: Boolean,
    pendingVideoId: String?,
    pendingBilipaiHost: String?,
    pendingNavigationRoute: String?,
    onPendingNavigationRouteConsumed: () -> Unit,
    onVideoConsumed: () -> Unit,
    onBilipaiVideoConsumed: () -> Unit,
    pendingSearchKeyword: String?,
    onSearchConsumed: () -> Unit,
    backStack: SnapshotStateList<String> = rememberBackStack()
) {
    LaunchedEffect(pendingVideoId) {
        val videoId = pendingVideoId ?: return@LaunchedEffect
        backStack.add(VideoRoute.createRoute(videoId, 0L, ""))
        onVideoConsumed()
    }
    LaunchedEffect(pendingBilipaiHost) {
        val host = pendingBilipaiHost ?: return@LaunchedEffect
        (JumpUrlParser.parse(host) as? VideoId)?.let { backStack.add(VideoRoute.createRoute(it.videoId, 0L, "")) }
        onBilipaiVideoConsumed()
    }
    LaunchedEffect(pendingNavigationRoute) {
        val route = pendingNavigationRoute ?: return@LaunchedEffect
        if (route != backStack.last()) backStack.add(route)
        onPendingNavigationRouteConsumed()
    }
    BackHandler(enabled = backStack.size > 1 && !isInPip) { backStack.removeAt(backStack.lastIndex) }

    // A search keyword belongs to the search entry on top when it arrives.
    val searchKeywords = remember { mutableStateMapOf<Int, String>() }
    val route = backStack.last()
    LaunchedEffect(pendingSearchKeyword, route) {
        val keyword = pendingSearchKeyword ?: return@LaunchedEffect
        if (NavKind.of(route) != NavKind.SEARCH) return@LaunchedEffect
        searchKeywords[backStack.lastIndex] = keyword
        onSearchConsumed()
    }
    RouteContent(
        route,
        canGoBack = backStack.size > 1,
        onBack = { searchKeywords.remove(backStack.lastIndex); backStack.removeAt(backStack.lastIndex) },
        searchKeyword = searchKeywords[backStack.lastIndex]
    )
}

@Composable
fun rememberBackStack(): SnapshotStateList<String> = rememberSaveable(
    saver = listSaver(save = { it.toList() }, restore = { mutableStateListOf(*it.toTypedArray()) })
) { mutableStateListOf(START_ROUTE) }

/** The screen of one route; a route whose screen is not in the build shows its name and route. */
@Composable
fun RouteContent(route: String, canGoBack: Boolean, onBack: () -> Unit, searchKeyword: String? = null) {
    val kind = NavKind.of(route)
    if (kind == NavKind.HOME || kind == NavKind.MAIN_HOST) return com.android.purebilibili.feature.home.HomeScreen()
    Column(
        modifier = Modifier.fillMaxSize().safeDrawingPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if (canGoBack) TextButton(onClick = onBack) { Text(stringResource(R.string.nav_back)) }
        when (kind) {
            NavKind.HOME, NavKind.MAIN_HOST -> Text(stringResource(R.string.nav_home), style = MaterialTheme.typography.headlineMedium)
            null -> Text(stringResource(R.string.route_unknown), style = MaterialTheme.typography.headlineMedium)
            else -> Text(kind.name, style = MaterialTheme.typography.headlineMedium)
        }
        Text(route, style = MaterialTheme.typography.bodyMedium)
        if (kind == NavKind.SEARCH && searchKeyword != null) Text(searchKeyword, style = MaterialTheme.typography.bodyLarge)
        if (kind != null) Text(stringResource(R.string.route_not_in_build), style = MaterialTheme.typography.bodySmall)
    }
}
