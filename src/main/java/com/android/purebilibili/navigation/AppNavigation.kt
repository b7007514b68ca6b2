/*
 * Draws the app from a saved list of navigation keys, where the last key is the page on screen.
 * AppNavigation turns pending deep links into keys through push, which sends article keys to the
 * article look-up and every other key to pushNavigation3Key. Back pops one entry and clears that
 * entry's saved state and search keyword. KeyContent picks a screen by testing the key's type in a
 * fixed order, then the settings and extra route tables, then the route's kind, and falls back to
 * a text page that names the route.
 */
@file:JvmName("AppNavigationKt")
@file:JvmMultifileClass

package com.android.purebilibili.navigation

import com.android.purebilibili.feature.live.LiveAreaDetailScreen
import com.android.purebilibili.feature.live.LiveAreaScreen
import com.android.purebilibili.feature.live.LiveFollowingScreen
import com.android.purebilibili.feature.live.LiveListScreen
import com.android.purebilibili.feature.live.LiveSearchScreen
import com.android.purebilibili.feature.live.LivePlayerScreen
import com.android.purebilibili.navigation3.`BiliPaiNavKey$LiveArea`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$LiveFollowing`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$LiveList`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$LiveSearch`
import unnamed.NativeMusicNavKey
import unnamed.SpaceNavKey
import unnamed.`BiliPaiNavKey$SeasonSeriesDetail`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Partition`
import unnamed.PartitionScreen
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.home.components.cards.ElegantVideoCard
import unnamed.CategoryKey2
import unnamed.CategoryScreenKt
import unnamed.ArticleDetail
import unnamed.ArticleDetailScreen
import unnamed.LiveAreaDetailKey
import unnamed.LiveNavKey
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import dev.chrisbanes.haze.rememberHazeState
import unnamed.CommentSheetOpener
import unnamed.DynamicDetailNavKey
import unnamed.DynamicDetailScreen
import unnamed.DynamicScreen
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.android.purebilibili.feature.home.HomeViewModel
import kotlinx.coroutines.launch
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.purebilibili.R
import com.android.purebilibili.feature.login.LoginScreen
import com.android.purebilibili.feature.onboarding.OnboardingScreen
import com.android.purebilibili.feature.list.CommonListScreen
import com.android.purebilibili.feature.space.SeasonSeriesDetailViewModel
import com.android.purebilibili.feature.list.FavoriteViewModel
import com.android.purebilibili.feature.list.HistoryViewModel
import com.android.purebilibili.feature.list.LikedVideosScreen
import com.android.purebilibili.feature.watchlater.WatchLaterScreen
import com.android.purebilibili.feature.space.SpaceScreen
import com.android.purebilibili.feature.profile.ProfileScreen
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Favorite`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$History`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$WatchLater`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$LikedVideos`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Profile`
import com.android.purebilibili.feature.video.screen.VideoDetailScreen
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Inbox`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Login`
import unnamed.BangumiDetailKey
import unnamed.BangumiDetailScreen
import unnamed.BangumiNavKey
import unnamed.BangumiPlayerKey
import unnamed.ChatKey
import unnamed.InboxScreen
import unnamed.ReplyMeScreen
import unnamed.AtMeScreen
import unnamed.LikeMeScreen
import com.android.purebilibili.navigation3.`BiliPaiNavKey$SystemNotice`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$LikeMe`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$AtMe`
import unnamed.AppNavigationBridge
import com.android.purebilibili.feature.message.feed.ReplyMeViewModel
import com.android.purebilibili.navigation3.`BiliPaiNavKey$ReplyMe`
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Onboarding`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Search`
import unnamed.FollowingListScreen
import unnamed.FollowingNavKey
import unnamed.JumpUrlParser
import unnamed.ArticleIdTarget
import unnamed.MessageFeedAtLambda
import unnamed.MessageFeedCommon
import unnamed.MiniPlayerManager
import unnamed.NavKey
import unnamed.NavKind
import unnamed.NavigationCallback
import unnamed.SharedEntryScene
import unnamed.TokenManager
import unnamed.VideoId

/** The route the app opens on. */
const val START_ROUTE = "home"

/**
 * The app's navigation: a back stack of navigation keys that starts at home. Routes handed in by
 * the activity (a video id, a route, a search keyword, a bilipai:// host) become keys
 * ([navKeyOf]) that are pushed once and then reported as consumed; back pops, and at home it
 * leaves the app.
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
    backStack: MutableState<List<NavKey>> = rememberBackStack()
) {
    // Every page opens through the tree's push path (pushNavigation3Route / pushNavigation3Key). The main
    // bottom pager is the home page's own (HomeMainPager turns it to a tab's route), so a route handed in
    // here opens its key; the host has no privacy authentication step (in no file), so the lock stays off.
    val context = LocalContext.current
    val privacyLock = remember { mutableStateOf(false) }
    val unlocked = remember { mutableStateOf(true) }
    // Article look-ups launched by push run in this scope, which is tied to this composition.
    val scope = rememberCoroutineScope()
    // A page's article opens through the tree's look-up (an article that became an opus opens its dynamic).
    val push: (NavKey) -> Unit = { next ->
        if (next is ArticleDetail) scope.launch {
            // The article is handed to the look-up by id and title instead of being pushed as is,
            // so the helper decides which page it becomes.
            navigateToArticleWithTitle(next.articleId, next.title, { true }, emptyList(), { _, _ -> }, privacyLock, unlocked, context, backStack, null)
        } else pushNavigation3Key({ _, _ -> }, privacyLock, unlocked, context, backStack, next)
    }
    // Keyed on the pending id, so each new id is pushed once. A null id does nothing and is not
    // reported as consumed.
    LaunchedEffect(pendingVideoId) {
        val videoId = pendingVideoId ?: return@LaunchedEffect
        // The video route is built with cid 0L, so the page opens from the id alone.
        push(navKeyOf(VideoRoute.createRoute(videoId, 0L, "")))
        onVideoConsumed()
    }
    LaunchedEffect(pendingBilipaiHost) {
        val host = pendingBilipaiHost ?: return@LaunchedEffect
        (JumpUrlParser.parse(host) as? VideoId)?.let { push(navKeyOf(VideoRoute.createRoute(it.videoId, 0L, ""))) }
        onBilipaiVideoConsumed()
    }
    // An article route goes through navigateToArticleRoute and stops there. Every other value,
    // null included, is handed to pendingNavigationRouteEffect together with the consume callback.
    LaunchedEffect(pendingNavigationRoute) {
        // An article link is looked up first, as a page's article is.
        val article = pendingNavigationRoute?.let(::navKeyOf) as? ArticleDetail
        if (article != null) {
            navigateToArticleRoute(article.articleId, article.title, { true }, emptyList(), { _, _ -> }, privacyLock, unlocked, context, backStack, null)
            // Reports the route as consumed and ends the effect in one step.
            return@LaunchedEffect onPendingNavigationRouteConsumed()
        }
        pendingNavigationRouteEffect(
            pendingNavigationRoute, { onPendingNavigationRouteConsumed() }, { true }, emptyList(), { _, _ -> },
            privacyLock, unlocked, context, backStack, null
        )
    }
    // Reading the stack here makes this composable recompose whenever an entry is pushed or
    // popped.
    val stack = backStack.value
    // Each entry keeps its saveable state (home's tab, list positions) while it stays on the stack, and loses it when popped.
    val entryStates = rememberSaveableStateHolder()
    // A search keyword belongs to the search entry on top when it arrives.
    val searchKeywords = remember { mutableStateMapOf<Int, String>() }
    // The search keyword and the saved state are removed before the drop, because both are found
    // through the current top entry. Dropping first would clear the entry below. The keyword map
    // is keyed by position, so a later page at the same place would otherwise see a stale keyword.
    val pop = { searchKeywords.remove(backStack.value.lastIndex); entryStates.removeState(entryId(backStack.value)); backStack.value = backStack.value.dropLast(1) }
    // Disabled with one entry or in picture-in-picture, so back then goes to the next handler.
    BackHandler(enabled = stack.size > 1 && !isInPip) { pop() }

    val key = stack.last()
    // Leaving a video page for a page that keeps no playback stops it, unless the mini player took it up.
    val previousRoute = remember { mutableStateOf<String?>(null) }
    val previousVideoBvid = remember { mutableStateOf<String?>(null) }
    // Runs each time the top key changes. It passes the new route and, for a video scene, its bvid
    // (null otherwise). The two remembered states are handed along so the effect can compare with
    // the page before.
    LaunchedEffect(key) { stopPolicyEffect(routeOf(key), miniPlayerManager, (key as? SharedEntryScene)?.bvid, previousRoute, previousVideoBvid) }
    // Keyed on the top key as well, so a keyword that arrives before search is on top waits until
    // it is. With the stack [home, search], the keyword is stored under index 1.
    LaunchedEffect(pendingSearchKeyword, key) {
        val keyword = pendingSearchKeyword ?: return@LaunchedEffect
        if (key != `BiliPaiNavKey$Search`.INSTANCE) return@LaunchedEffect
        searchKeywords[stack.lastIndex] = keyword
        onSearchConsumed()
    }
    // Saved state is keyed by place and route, so the same route pushed at another place starts
    // with fresh state, and returning to an entry restores its own.
    entryStates.SaveableStateProvider(entryId(stack)) {
        RouteContent(
            key,
            canGoBack = stack.size > 1,
            onBack = pop,
            searchKeyword = searchKeywords[stack.lastIndex],
            onNavigate = push
        )
    }
}

/** The id of the back stack's top entry: its place and route. */
private fun entryId(stack: List<NavKey>) = "${stack.lastIndex}:${routeOf(stack.last())}"

/** The back stack, saved across recreation in route form. */
@Composable
fun rememberBackStack(): MutableState<List<NavKey>> = rememberSaveable(
    saver = listSaver(save = { keys -> keys.value.map(::routeOf) }, restore = { routes -> mutableStateOf(routes.map(::navKeyOf)) })
) { mutableStateOf(listOf(navKeyOf(START_ROUTE))) }

/** The screen of one key, tagged with its route; a destination whose screen is not in the build shows its name and route. */
@Composable
fun RouteContent(
    key: NavKey,
    canGoBack: Boolean,
    onBack: () -> Unit,
    searchKeyword: String? = null,
    onNavigate: (NavKey) -> Unit = {}
) {
    // The test tag is the key's route, so a test can find the page that is showing by its route.
    Box(Modifier.fillMaxSize().testTag(routeOf(key))) { KeyContent(key, canGoBack, onBack, searchKeyword, onNavigate) }
}

/**
 * The checks run in order and each matching branch returns, so the first match wins. For example,
 * a bilibili LiveNavKey whose room id is not a number fails both live checks and falls through to
 * the route tables and kinds below.
 */
@Composable
private fun KeyContent(
    key: NavKey,
    canGoBack: Boolean,
    onBack: () -> Unit,
    searchKeyword: String?,
    onNavigate: (NavKey) -> Unit
) {
    if (key is `BiliPaiNavKey$Onboarding`) {
        // Finishing onboarding pops it through onBack.
        OnboardingScreen(onFinished = onBack)
        return
    }
    if (key is SharedEntryScene) {
        // Related videos open through the shared video entry with cid 0L.
        val openVideo = rememberVideoEntry<String>(onNavigate)
        VideoDetailScreen(
            key.bvid, key.cid, key.coverUrl, key.startAudio, key.autoPortrait, key.fullscreen, key.initialVertical,
            key.resumePositionMs, key.commentRootRpid, key.commentTargetRpid,
            onBack = onBack,
            onVideoClick = { bvid -> openVideo(bvid, 0L, "") },
            onOpenAudioMode = { bvid, cid, title -> onNavigate(NativeMusicNavKey(cid, title, bvid)) }
        )
        return
    }
    // Rooms of the Huya site go to the generic live-site room page.
    if (key is LiveNavKey && key.siteId == com.android.purebilibili.feature.livesite.huya.HuyaLiveSite.SITE_ID) {
        return com.android.purebilibili.feature.livesite.LiveSiteRoomScreen(key.roomId, onBack)
    }
    // A bilibili room needs a numeric id. The toLongOrNull check comes first, so the toLong call
    // below cannot fail.
    if (key is LiveNavKey && key.siteId == "bilibili" && key.roomId.toLongOrNull() != null) {
        // A user in the room opens "space/" followed by their mid.
        LivePlayerScreen(key.roomId.toLong(), onBack, { onNavigate(navKeyOf("space/$it")) })
        return
    }
    // History and favorites open a video from its bvid and cid. Favorites also forwards whole
    // routes its list hands out.
    if (key is `BiliPaiNavKey$History`) return CommonListScreen(viewModel<HistoryViewModel>(), onBack) { bvid, cid -> onNavigate(navKeyOf(VideoRoute.createRoute(bvid, cid, ""))) }
    if (key is `BiliPaiNavKey$Favorite`) return CommonListScreen(viewModel<FavoriteViewModel>(), onBack, { onNavigate(navKeyOf(it)) }) { bvid, cid -> onNavigate(navKeyOf(VideoRoute.createRoute(bvid, cid, ""))) }
    if (key is `BiliPaiNavKey$SeasonSeriesDetail`) {
        val model: SeasonSeriesDetailViewModel = viewModel()
        // Keyed on the key, so init runs once for each series shown and not on every
        // recomposition.
        LaunchedEffect(key) { model.init(key.type, key.id, key.mid, key.title, key.ownerName) }
        return CommonListScreen(model, onBack) { bvid, cid -> onNavigate(navKeyOf(VideoRoute.createRoute(bvid, cid, ""))) }
    }
    // A video opened from the space page gets cid 0L, and any route the page hands out is pushed
    // as a key.
    if (key is SpaceNavKey) return SpaceScreen(key.mid, viewModel(), onBack, { onNavigate(navKeyOf(VideoRoute.createRoute(it, 0L, ""))) }) { onNavigate(navKeyOf(it)) }
    if (key is `BiliPaiNavKey$Profile`) return ProfileScreen(viewModel()) { onNavigate(navKeyOf(it)) }
    if (key is `BiliPaiNavKey$LikedVideos`) return LikedVideosScreen(viewModel(), onBack) { bvid, cid -> onNavigate(navKeyOf(VideoRoute.createRoute(bvid, cid, ""))) }
    // The watch-later page also passes the aid, which is ignored here: only the bvid and cid build
    // the route.
    if (key is `BiliPaiNavKey$WatchLater`) return WatchLaterScreen(viewModel(), onBack) { bvid, cid, _ -> onNavigate(navKeyOf(VideoRoute.createRoute(bvid, cid, ""))) }
    if (key is FollowingNavKey) {
        // Uses the key's mid when it is positive, else the cached mid of the signed-in account,
        // else 0. A mid of 0 with a cached 42 gives 42.
        FollowingListScreen(key.mid.takeIf { it > 0 } ?: TokenManager.midCache ?: 0L, onBack, { onNavigate(navKeyOf("space/$it")) })
        return
    }
    if (key is `BiliPaiNavKey$LiveList`) {
        // Rooms are pushed as bilibili LiveNavKeys with the room id as text, so they reach the
        // numeric-room branch above.
        LiveListScreen(onRoomClick = { onNavigate(LiveNavKey("bilibili", it.roomId.toString(), it.title, it.uname)) },
            onAreaClick = { onNavigate(`BiliPaiNavKey$LiveArea`.INSTANCE) }, onSearchClick = { onNavigate(`BiliPaiNavKey$LiveSearch`.INSTANCE) },
            onFollowingClick = { onNavigate(`BiliPaiNavKey$LiveFollowing`.INSTANCE) })
        return
    }
    // An area opens its detail key, which carries the parent area, the area and the title.
    if (key is `BiliPaiNavKey$LiveArea`) return LiveAreaScreen(onBack, { parent, area, title -> onNavigate(LiveAreaDetailKey(parent, area, title)) })
    if (key is LiveAreaDetailKey) {
        return LiveAreaDetailScreen(key.parentAreaId, key.areaId, key.title, onBack, { onNavigate(LiveNavKey("bilibili", it.roomid.toString(), it.title, it.uname)) })
    }
    if (key is `BiliPaiNavKey$LiveFollowing`) return LiveFollowingScreen(onBack, { onNavigate(LiveNavKey("bilibili", it.roomId.toString(), it.title, it.uname)) })
    if (key is `BiliPaiNavKey$LiveSearch`) return LiveSearchScreen(onBack) { onNavigate(LiveNavKey("bilibili", it.roomid.toString(), it.title, it.uname)) }
    if (key is `BiliPaiNavKey$Login`) {
        // once signed in, the home feed reloads for the account before the login page closes
        val context = LocalContext.current
        val home: HomeViewModel = viewModel()
        val scope = rememberCoroutineScope()
        // Both steps run in order in one coroutine, so the home reload finishes before onBack
        // closes the login page.
        return LoginScreen(onClose = onBack, onLoginSuccess = { scope.launch { refreshHomeAfterLogin(context, home); onBack() } })
    }
    if (key is BangumiNavKey) {
        // A card's episode opens through the tree's two-id opener (NavigationCallback, navigateByIds).
        val context = LocalContext.current
        // Remembered per onNavigate, so the opener is rebuilt only when the navigate callback
        // changes.
        val openEpisode = remember(onNavigate) { NavigationCallback(onNavigate, emptyList<Any>(), null, null, null, context, null, null, 1) }
        // A season link pushes "bangumi/" followed by its id, and an episode goes through the
        // two-id opener.
        return unnamed.screen(onBack, { onNavigate(navKeyOf("bangumi/$it")) }, { sid, ep -> openEpisode.invoke(sid, ep) }, key.initialType)
    }
    if (key is BangumiDetailKey) {
        // Choosing an episode pushes a player key with the season, the episode and 0L.
        return BangumiDetailScreen(key.seasonId, key.epId, onBack, { sid, ep -> onNavigate(BangumiPlayerKey(sid, ep, 0L)) }, { onNavigate(navKeyOf("bangumi/$it")) })
    }
    if (key is BangumiPlayerKey) return com.android.purebilibili.feature.bangumi.BangumiPlayerScreen(key.seasonId, key.epId, onBack)
    if (key is `BiliPaiNavKey$Inbox`) {
        // A conversation opens a chat key with session type 1 and the talker's name; the third
        // value passed is dropped.
        return InboxScreen(onBack, { onNavigate(navKeyOf("space/$it")) }, { talkerId, name, _ -> onNavigate(ChatKey(talkerId, 1, name, "chat")) }, { onNavigate(navKeyOf(it.route)) })
    }
    if (key is `BiliPaiNavKey$SystemNotice`) return com.android.purebilibili.feature.message.feed.SystemNoticeScreen(onBack)
    if (key is `BiliPaiNavKey$ReplyMe` || key is `BiliPaiNavKey$AtMe` || key is `BiliPaiNavKey$LikeMe`) {
        // These shared bridge fields are set again each time one of the three feed pages composes,
        // so they hold the latest navigate callback and view.
        AppNavigationBridge.navigator = { onNavigate(navKeyOf(it)) }
        AppNavigationBridge.view = LocalView.current
        // A card opens what it is about (a comment's video, an article) through MessageFeedCommon.resolveTargetUri.
        val openVideo = rememberVideoEntry<String>(onNavigate)
        // The target must be a String. Videos and articles open (an article with an empty title),
        // and any other target does nothing.
        val openTarget: (Any?) -> Unit = { uri ->
            when (val target = JumpUrlParser.parse(uri as String)) {
                is VideoId -> openVideo(target.videoId, 0L, "")
                is ArticleIdTarget -> onNavigate(navKeyOf("article/${target.articleId}?title="))
                else -> {}
            }
        }
        // Both callbacks of the at-me page wrap the item in MessageFeedAtLambda with openTarget.
        if (key is `BiliPaiNavKey$AtMe`) return AtMeScreen(onBack, { MessageFeedAtLambda(it, openTarget, 0).invoke() }, { MessageFeedAtLambda(it, openTarget, 0).invoke() })
        // Likes resolve their target from the item's URIs with zero ids. An entry without an inner
        // item opens nothing.
        if (key is `BiliPaiNavKey$LikeMe`) return LikeMeScreen(onBack, AppNavigationBridge::navigateToSpace, { item ->
            item.item?.let { MessageFeedCommon.resolveTargetUri(it.nativeUri, it.uri, 0, 0L, 0L, 0L, 0L) }?.let(openTarget)
        })
        val model: ReplyMeViewModel = viewModel()
        // Replies resolve with the item's own business, subject, root, source and target ids.
        // Paging goes to the view model's loadMore.
        return ReplyMeScreen(onBack, { item ->
            item.item?.let { MessageFeedCommon.resolveTargetUri(it.nativeUri, it.uri, it.businessId, it.subjectId, it.rootId, it.sourceId, it.targetId) }?.let(openTarget)
        }, { model.loadMore() }, model)
    }
    if (key is ChatKey) return com.android.purebilibili.feature.message.ChatScreen(key.talkerId, key.sessionType, key.userName, onBack)
    // Draws any article key that reaches the stack by a path other than push, which sends articles
    // through the look-up instead.
    if (key is ArticleDetail) {
        ArticleDetailScreen(key.articleId, key.title, isSharedEnabled = false, onBack = { onBack() }, onAction = {})
        return
    }
    if (key is CategoryKey2) {
        // The category page's grid draws each video as the common card; a card opens its video.
        val openVideo = rememberVideoEntry<String>(onNavigate)
        // The grid takes its card as a Function4, so the screen is called with this composer and
        // flags 0.
        return CategoryScreenKt.CategoryScreen(key.tid, key.name, onBack, CategoryCard(openVideo), false, false, null, currentComposer, 0)
    }
    // A partition's type opens "bangumi?type=" followed by the type.
    if (key is `BiliPaiNavKey$Partition`) return PartitionScreen(onBack, rememberVideoEntry(onNavigate), { type -> onNavigate(navKeyOf("bangumi?type=$type")) })
    // Each table returns true when it drew the key, and only then does this function stop; the
    // settings table is asked first.
    if (SettingsRouteContent(key, onBack, onNavigate)) return
    if (ExtraRouteContent(key, onBack, onNavigate)) return
    val route = routeOf(key)
    val kind = NavKind.of(route)
    // Home and the main host share one entry, told apart by the flag.
    if (kind == NavKind.HOME || kind == NavKind.MAIN_HOST) {
        // Home opens through the tree's home entry (HomeScreenContent, renderHomeContent).
        return HomeEntry(key, kind == NavKind.MAIN_HOST, onBack, onNavigate)
    }
    if (key is DynamicDetailNavKey) {
        DynamicDetailScreen(
            key.dynamicId, key.commentRootRpid, onBack, onVideoClick = { onNavigate(navKeyOf(VideoRoute.createRoute(it, 0L, ""))) },
            onUserClick = { onNavigate(navKeyOf("space/$it")) }
        )
        return
    }
    if (kind == NavKind.DYNAMIC) {
        val model: DynamicViewModel = viewModel()
        // The dynamic feed is always active here. A live card opens a bilibili room with an empty
        // title and owner, and the menu does nothing.
        DynamicScreen(
            model, isActive = true, onVideoClick = { onNavigate(navKeyOf(VideoRoute.createRoute(it, 0L, ""))) },
            onOpenDynamic = { id, _ -> onNavigate(navKeyOf("dynamic_detail/$id")) }, onCommentClick = CommentSheetOpener(model),
            onUserClick = { onNavigate(navKeyOf("space/$it")) }, onLiveClick = { room, _, _ -> onNavigate(LiveNavKey("bilibili", room, "", "")) },
            onLoginClick = { onNavigate(navKeyOf("login")) }, onMenuClick = {}, onBack = onBack, globalHazeState = rememberHazeState()
        )
        return
    }
    // The search page gets the keyword stored for the top entry, if there is one.
    if (kind == NavKind.SEARCH) return com.android.purebilibili.feature.search.SearchScreen(onBack, { onNavigate(navKeyOf(VideoRoute.createRoute(it, 0L, ""))) }, { onNavigate(navKeyOf("space/$it")) }, { onNavigate(navKeyOf(it)) }, searchKeyword)
    // The fallback page shows a back button only when there is somewhere to go back to, a heading
    // for the kind, the raw route, the keyword for search, and a note when the kind is known.
    Column(
        modifier = Modifier.fillMaxSize().safeDrawingPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if (canGoBack) TextButton(onClick = onBack) { Text(stringResource(R.string.nav_back)) }
        when (kind) {
            NavKind.HOME, NavKind.MAIN_HOST -> Text(stringResource(R.string.nav_home), style = MaterialTheme.typography.headlineMedium)
            // A null kind means the route matched no known kind, so the page shows the
            // unknown-route heading and no build note.
            null -> Text(stringResource(R.string.route_unknown), style = MaterialTheme.typography.headlineMedium)
            else -> Text(kind.name, style = MaterialTheme.typography.headlineMedium)
        }
        Text(route, style = MaterialTheme.typography.bodyMedium)
        if (kind == NavKind.SEARCH && searchKeyword != null) Text(searchKeyword, style = MaterialTheme.typography.bodyLarge)
        if (kind != null) Text(stringResource(R.string.route_not_in_build), style = MaterialTheme.typography.bodySmall)
    }
}

/** The category grid's card (video, index, composer, changed): the common video card, whose touch opens the video. */
private class CategoryCard(private val openVideo: (String, Long, String) -> Unit) : Function4<Any?, Any?, Composer, Int, Unit> {
    /**
     * The grid passes a VideoItem and an Int index as untyped values, and the casts below rely on
     * that.
     */
    override fun invoke(video: Any?, index: Any?, composer: Composer, changed: Int) {
        video as VideoItem
        val content: @Composable () -> Unit = {
            ElegantVideoCard(video, index as Int, onClick = { bvid, cid -> openVideo(bvid, cid, video.pic) })
        }
        // The composable card is called directly with the grid's composer and flags. A touch opens
        // the video with its cid and its pic.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
