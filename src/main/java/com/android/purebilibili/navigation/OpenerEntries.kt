@file:JvmName("AppNavigationKt")
@file:JvmMultifileClass

package com.android.purebilibili.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.NavCallbacks
import unnamed.NavKey

// The tree's two-value openers (the holder NavigationCallback: kind 0 an index and a route, 1 two ids, 2 two keys),
// which capture what the video entry does (the push, the bottom tabs, the card's opener, its states, the main pager's
// slot). Each pushes its key through [onNavigate]; the states and the opener are read by no part of them.

/** Kind 0: the bottom tab at [index] showing [route]; the host has no main bottom pager, so the route's key opens. */
@Suppress("UNCHECKED_CAST")
fun navigateByIndex(
    onNavigate: Function1<*, *>, tabs: List<*>?, onOpenVideo: Function2<*, *, *>?, settings: State<*>?,
    pendingTransition: MutableState<*>?, context: Context, selected: MutableState<*>?, navCallbacks: NavCallbacks?,
    index: Int, route: String
): Any {
    (onNavigate as (NavKey) -> Unit)(navKeyOf(route))
    return Unit
}

/** Kind 1: a season's episode ([seasonId], [epId]: the touch the bangumi pages hand) opens the season's page at it. */
@Suppress("UNCHECKED_CAST")
fun navigateByIds(
    onNavigate: Function1<*, *>, tabs: List<*>?, onOpenVideo: Function2<*, *, *>?, settings: State<*>?,
    pendingTransition: MutableState<*>?, context: Context, selected: MutableState<*>?, navCallbacks: NavCallbacks?,
    seasonId: Long, epId: Long
): Any {
    (onNavigate as (NavKey) -> Unit)(navKeyOf("bangumi/$seasonId?epId=$epId"))
    return Unit
}

/** Kind 2: a video by its id ([videoId], a bvid or av id) with its cover ([cover]). */
@Suppress("UNCHECKED_CAST")
fun navigateByKeys(
    onNavigate: Function1<*, *>, tabs: List<*>?, onOpenVideo: Function2<*, *, *>?, settings: State<*>?,
    pendingTransition: MutableState<*>?, context: Context, selected: MutableState<*>?, navCallbacks: NavCallbacks?,
    videoId: String, cover: String
): Any {
    if (videoId.isNotBlank()) (onNavigate as (NavKey) -> Unit)(navKeyOf(VideoRoute.createRoute(videoId, 0L, cover)))
    return Unit
}
