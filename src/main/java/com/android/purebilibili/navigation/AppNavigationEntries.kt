@file:JvmName("AppNavigationKt")
@file:JvmMultifileClass

package com.android.purebilibili.navigation

import android.content.Context
import android.os.SystemClock
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.android.purebilibili.feature.settings.SettingsViewModel
import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.CoroutineScope
import unnamed.BottomNavItem
import unnamed.MiniPlayerManager
import unnamed.NavCallbacks
import unnamed.NavKey
import unnamed.NavigationLambdaWrapper
import unnamed.SettingsPageRoute
import unnamed.SettingsRootRoute
import unnamed.SettingsState
import unnamed.SharedEntryScene

/** A second open of the same video within this time is the same touch, and opens nothing. */
const val VIDEO_OPEN_DEBOUNCE_MS = 500L

/**
 * The tree's video entry ([NavigationLambdaWrapper]) for a page of the host: variant 0 opens
 * (bvid, cid, cover) from a feed card, 1 the same from a sub-list, 2 (bvid, cid, position) at a
 * time, 3 at a time from a sub-list. [onNavigate] pushes the key.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> rememberVideoEntry(onNavigate: (NavKey) -> Unit, variant: Int = 0, cardTransition: Boolean = true): (String, Long, T) -> Unit {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val transitionEnabled = remember { mutableStateOf(cardTransition) }
    val pendingTransition = remember { mutableStateOf(false) }
    val visited = remember { mutableSetOf<String>() }
    val selectedVideo = remember { mutableStateOf<String?>(null) }
    val lastNavigationTime = remember { mutableLongStateOf(Long.MIN_VALUE / 2) }
    val returningFromDetail = remember { mutableStateOf(false) }
    val settings = remember { mutableStateOf<Any?>(null) }
    return remember(onNavigate, variant) {
        NavigationLambdaWrapper(
            context, scope, settings, onNavigate, pendingTransition, null, transitionEnabled, visited,
            MiniPlayerManager.getInstance(context), selectedVideo, lastNavigationTime, settings, returningFromDetail,
            emptyList<Any>(), null, variant
        ) as (String, Long, T) -> Unit
    }
}

fun openVideo(
    context: Context, scope: CoroutineScope, playerSettings: State<*>, onNavigate: (NavKey) -> Unit,
    pendingTransition: MutableState<Boolean>, onOpenVideo: ((String, Long) -> Unit)?, cardTransitionEnabled: State<Boolean>,
    visitedKeys: MutableSet<String>, miniPlayerManager: MiniPlayerManager, selectedVideo: MutableState<String?>,
    lastNavigationTime: MutableState<Long>, homeSettings: State<*>, returningFromDetail: MutableState<Boolean>,
    tabs: List<*>, homeTabState: PagerState?, videoId: String, cid: Long, cover: String
) = enterVideo(
    onNavigate, pendingTransition, onOpenVideo, cardTransitionEnabled.value, visitedKeys, selectedVideo,
    lastNavigationTime, returningFromDetail, videoKey(videoId, cid, cover, 0L)
)

/** A sub-list's row has no card to grow from: the video opens without the card transition. */
fun openVideoFromSubList(
    context: Context, scope: CoroutineScope, playerSettings: State<*>, onNavigate: (NavKey) -> Unit,
    pendingTransition: MutableState<Boolean>, onOpenVideo: ((String, Long) -> Unit)?, cardTransitionEnabled: State<Boolean>,
    visitedKeys: MutableSet<String>, miniPlayerManager: MiniPlayerManager, selectedVideo: MutableState<String?>,
    lastNavigationTime: MutableState<Long>, homeSettings: State<*>, returningFromDetail: MutableState<Boolean>,
    tabs: List<*>, homeTabState: PagerState?, videoId: String, cid: Long, cover: String
) = enterVideo(
    onNavigate, pendingTransition, onOpenVideo, false, visitedKeys, selectedVideo, lastNavigationTime,
    returningFromDetail, videoKey(videoId, cid, cover, 0L)
)

/** Opens the video to resume at [position] ms (history, watch later). */
fun openVideoAtTime(
    context: Context, scope: CoroutineScope, playerSettings: State<*>, onNavigate: (NavKey) -> Unit,
    pendingTransition: MutableState<Boolean>, onOpenVideo: ((String, Long) -> Unit)?, cardTransitionEnabled: State<Boolean>,
    visitedKeys: MutableSet<String>, miniPlayerManager: MiniPlayerManager, selectedVideo: MutableState<String?>,
    lastNavigationTime: MutableState<Long>, homeSettings: State<*>, returningFromDetail: MutableState<Boolean>,
    tabs: List<*>, homeTabState: PagerState?, videoId: String, cid: Long, position: Long
) = enterVideo(
    onNavigate, pendingTransition, onOpenVideo, cardTransitionEnabled.value, visitedKeys, selectedVideo,
    lastNavigationTime, returningFromDetail, videoKey(videoId, cid, "", position)
)

fun openVideoAtTimeFromSubList(
    context: Context, scope: CoroutineScope, playerSettings: State<*>, onNavigate: (NavKey) -> Unit,
    pendingTransition: MutableState<Boolean>, onOpenVideo: ((String, Long) -> Unit)?, cardTransitionEnabled: State<Boolean>,
    visitedKeys: MutableSet<String>, miniPlayerManager: MiniPlayerManager, selectedVideo: MutableState<String?>,
    lastNavigationTime: MutableState<Long>, homeSettings: State<*>, returningFromDetail: MutableState<Boolean>,
    tabs: List<*>, homeTabState: PagerState?, videoId: String, cid: Long, position: Long
) = enterVideo(
    onNavigate, pendingTransition, onOpenVideo, false, visitedKeys, selectedVideo, lastNavigationTime,
    returningFromDetail, videoKey(videoId, cid, "", position)
)

private fun videoKey(videoId: String, cid: Long, cover: String, position: Long) =
    SharedEntryScene(videoId, cid, cover, false, false, false, position, 0L, 0L, false, null, VideoRoute.base)

/**
 * Pushes a video key: a blank id opens nothing, and a second touch on the video just opened
 * (within [VIDEO_OPEN_DEBOUNCE_MS]) is dropped. The opened id is remembered as selected and
 * visited, for the card that grows into the page when [transition] is on.
 */
private fun enterVideo(
    onNavigate: (NavKey) -> Unit, pendingTransition: MutableState<Boolean>, onOpenVideo: ((String, Long) -> Unit)?,
    transition: Boolean, visitedKeys: MutableSet<String>, selectedVideo: MutableState<String?>,
    lastNavigationTime: MutableState<Long>, returningFromDetail: MutableState<Boolean>, key: SharedEntryScene
) {
    if (key.bvid.isBlank()) return
    val now = SystemClock.uptimeMillis()
    if (selectedVideo.value == key.bvid && now - lastNavigationTime.value < VIDEO_OPEN_DEBOUNCE_MS) return
    lastNavigationTime.value = now
    selectedVideo.value = key.bvid
    visitedKeys.add(key.bvid)
    pendingTransition.value = transition
    returningFromDetail.value = false
    onOpenVideo?.invoke(key.bvid, key.cid)
    onNavigate(key)
}

/**
 * The tree's push of a [route] (a pending route, a shortcut, an article link): a route the host may
 * not open now ([canNavigate]) is dropped; one that a visible bottom bar tab shows turns the main
 * bottom pager to that tab where the host has one; any other opens its key ([pushNavigation3Key]).
 */
fun pushNavigation3Route(
    canNavigate: (String) -> Boolean, visibleBottomBarItems: List<BottomNavItem>,
    onPrivacyAuthenticationRequired: (String, String) -> Unit, privacyAuthenticationEnabled: State<Boolean>,
    privacySessionUnlocked: MutableState<Boolean>, context: Context, navigation3BackStack: MutableState<List<NavKey>>,
    mainBottomPagerState: PagerState?, route: String
) {
    if (!canNavigate(route)) return
    val tab = visibleBottomBarItems.indexOfFirst { it.route == route }
    if (tab >= 0 && mainBottomPagerState != null) return mainBottomPagerState.requestScrollToPage(tab)
    pushNavigation3Key(
        onPrivacyAuthenticationRequired, privacyAuthenticationEnabled, privacySessionUnlocked, context,
        navigation3BackStack, navKeyOf(route)
    )
}

/**
 * Opens [key] on top of the back stack, unless it is on top already. While the privacy lock is on
 * and this session is not unlocked, nothing opens: the route is handed to
 * [onPrivacyAuthenticationRequired] (the page to open once unlocked) instead.
 */
fun pushNavigation3Key(
    onPrivacyAuthenticationRequired: (String, String) -> Unit, privacyAuthenticationEnabled: State<Boolean>,
    privacySessionUnlocked: MutableState<Boolean>, context: Context, navigation3BackStack: MutableState<List<NavKey>>,
    key: NavKey
) {
    if (privacyAuthenticationEnabled.value && !privacySessionUnlocked.value) {
        return onPrivacyAuthenticationRequired(routeOf(key), routeOf(key))
    }
    if (navigation3BackStack.value.lastOrNull() != key) navigation3BackStack.value += key
}

/**
 * The tree's entry of a settings category's key ([SettingsState], the holder `SettingsDatePickerContent`): the
 * settings screen on that category's page, whose entries push the keys of their routes through [onNavigate].
 * The other captured values (the host's settings and tab states, the card's video entry, the main bottom pager)
 * are read by no part of the page.
 */
@Suppress("UNCHECKED_CAST")
fun settingsRoute(
    navRoot: SettingsState, viewModel: SettingsViewModel, onBack: () -> Unit, settingsState: State<*>?,
    onOpenVideo: Function2<*, *, *>?, pendingState: MutableState<*>?, context: Context, tabs: List<*>,
    mainBottomPagerState: PagerState?, hazeState: HazeState?, onNavigate: (NavKey) -> Unit, trailingState: MutableState<*>?,
    composer: Composer, changed: Int
): Any {
    val page: @Composable () -> Unit = {
        SettingsPage(SettingsPageRoute(navRoot.category), viewModel, onBack, hazeState) { onNavigate(navKeyOf(it)) }
    }
    (page as (Composer, Int) -> Unit)(composer, changed)
    return Unit
}

/**
 * The tree's entry of the settings root (`settings`; the body of the holder `ComposeContentLambda6` case 0, which stays
 * out: README "Navigation"): the settings screen's root list, whose entries push the keys of their routes through
 * [onNavigate]. It takes the values of [settingsRoute] without the key, in the holder's order; the others (the host's
 * settings and tab states, the card's video entry, the navigation callbacks) are read by no part of the page.
 */
@Suppress("UNCHECKED_CAST")
fun SettingsDestination(
    viewModel: SettingsViewModel, onBack: Function0<*>, settingsState: State<*>?, onOpenVideo: Function2<*, *, *>?,
    pendingState: MutableState<*>?, context: Context, tabs: List<*>, navCallbacks: NavCallbacks?,
    hazeState: HazeState?, onNavigate: Function1<*, *>, trailingState: MutableState<*>?, composer: Composer, changed: Int
): Any {
    val navigate = onNavigate as (NavKey) -> Unit
    val page: @Composable () -> Unit = {
        SettingsPage(SettingsRootRoute, viewModel, { onBack.invoke() }, hazeState) { navigate(navKeyOf(it)) }
    }
    (page as (Composer, Int) -> Unit)(composer, changed)
    return Unit
}
