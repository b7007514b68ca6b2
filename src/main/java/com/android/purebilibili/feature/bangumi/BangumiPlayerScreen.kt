package com.android.purebilibili.feature.bangumi

import android.app.Activity
import android.content.Context
import com.android.purebilibili.feature.video.ui.section.findActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import android.content.pm.ActivityInfo
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import unnamed.BangumiDetailLambda
import unnamed.BangumiPlayerContentLambda
import unnamed.asItemContent
import unnamed.BangumiPlayerView
import unnamed.DanmakuManager
import unnamed.BangumiErrorState
import unnamed.BangumiEventHandler
import unnamed.BangumiPlaybackListener
import unnamed.BangumiPlayingState
import unnamed.LoadBangumiPlayCoroutine
import unnamed.isBangumiFollowed

/**
 * The bangumi player route (`BangumiPlayerKey`): the episode in the tree's [BangumiPlayerView] (the picture,
 * the episode's danmaku, gestures, and the controls: back, lock, play, 弹幕, the qualities, 全屏), below it the season's details
 * through the tree's [BangumiDetailLambda] (episodes to pick through the tree's [BangumiEventHandler], following it). The
 * tree's own page (BangumiPlayerScreen) is in no file; its start ([LoadBangumiPlayCoroutine]) and the
 * player's listener ([BangumiPlaybackListener]: the next episode at the end) run here.
 */
@Composable
fun BangumiPlayerScreen(seasonId: Long, epId: Long, onBack: () -> Unit, viewModel: BangumiPlayerViewModel = viewModel(),
                        commentViewModel: VideoCommentViewModel = viewModel()) {
    val context = LocalContext.current
    val player = remember { ExoPlayer.Builder(context).build() }
    DisposableEffect(player) {
        viewModel.initWithContext(context)
        val listener = BangumiPlaybackListener(viewModel)
        player.addListener(listener)
        onDispose {
            viewModel.flushBangumiPlaybackHeartbeat()
            player.removeListener(listener)
            player.release()
        }
    }
    DisposableEffect(context, player) { keepScreenOn(context) }
    LaunchedEffect(seasonId, epId) {
        @Suppress("UNCHECKED_CAST")
        launch(block = LoadBangumiPlayCoroutine(viewModel, player, seasonId, epId, 0L, null) as suspend CoroutineScope.() -> Unit)
    }
    LaunchedEffect(viewModel) { viewModel.toastEvent.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() } }
    val onEpisode = remember(viewModel) { BangumiEventHandler(viewModel, 0) }
    val onFollow = remember(viewModel) { BangumiEventHandler(viewModel, 1) }
    val onQuality = remember(viewModel) { BangumiEventHandler(viewModel, 2) }
    val state by viewModel.uiState.collectAsState()
    val playing = state as? BangumiPlayingState
    // the episode's danmaku over the picture, shown while 弹幕 is on
    val scope = rememberCoroutineScope()
    val danmaku = remember { DanmakuManager(context, scope) }
    var showDanmaku by rememberSaveable { mutableStateOf(true) }
    DisposableEffect(danmaku) {
        danmaku.player = player
        onDispose { danmaku.player = null; danmaku.stop() }
    }
    LaunchedEffect(showDanmaku) { danmaku.setActive(showDanmaku) }
    LaunchedEffect(playing?.episode?.cid) { playing?.episode?.let { danmaku.loadDanmaku(it.cid, it.aid, it.duration) } }
    var positionMs by remember { mutableLongStateOf(0L) }
    var durationMs by remember { mutableLongStateOf(0L) }
    LaunchedEffect(player) {
        while (true) {
            positionMs = player.currentPosition
            durationMs = player.duration.coerceAtLeast(0L)
            delay(500L)
        }
    }
    // fullscreen: the player alone, landscape, without the system bars; back leaves it
    var isFullscreen by rememberSaveable { mutableStateOf(false) }
    val activity = context as? Activity
    DisposableEffect(isFullscreen) {
        val bars = activity?.window?.let { WindowCompat.getInsetsController(it, it.decorView) }
        val wasFullscreen = isFullscreen
        if (wasFullscreen) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            bars?.hide(WindowInsetsCompat.Type.systemBars())
        }
        onDispose {
            if (wasFullscreen) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                bars?.show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }
    BackHandler(enabled = isFullscreen) { isFullscreen = false }
    Column(Modifier.fillMaxSize().then(if (isFullscreen) Modifier else Modifier.safeDrawingPadding())) {
        if (!isFullscreen) TextButton(onClick = onBack) { Text("返回") }
        Box(if (isFullscreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
            // the tree's player view: the picture, the episode's danmaku, its gestures and the controls over it
            BangumiPlayerView(
                player, danmaku, showDanmaku, { showDanmaku = !showDanmaku }, positionMs, durationMs,
                playing?.let { "第${it.episode.title}话 ${it.episode.longTitle}" }.orEmpty(), playing?.seasonDetail?.title.orEmpty(),
                playing?.let { it.qualityLabels.getOrNull(it.qualityIds.indexOf(it.quality)) }.orEmpty(), player.bufferedPosition, 0L,
                "", "", "", null, emptyList(), 0, {}, Modifier.fillMaxSize(), isFullscreen,
                playing?.let { it.qualityIds.indexOf(it.quality) } ?: -1, playing?.qualityLabels.orEmpty(), emptyList(), false, false,
                { index -> playing?.qualityIds?.getOrNull(index)?.let { onQuality(it) } },
                { if (isFullscreen) isFullscreen = false else onBack() }, {}, null, false, {}, {},
                0f, {}, 0f, 0f, 0f, 0f, false, 0, 0, {}, {}, {}, {}, {}, {}, {}, false, 0,
                { isFullscreen = !isFullscreen }, {}, {}, {}
            )
        }
        if (!isFullscreen) when (val s = state) {
            is BangumiErrorState -> Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(s.message)
                if (s.canRetry) Button(onClick = { viewModel.loadBangumiPlay(seasonId, epId) }) { Text("重试") }
            }
            // the tree's pager (BangumiPlayerContentLambda): 简介, the season's details (the tree's BangumiDetailLambda adds the
            // header, 追番, 选集 and its episodes, and the evaluation), and 评论, the episode's comments (VideoCommentSection)
            is BangumiPlayingState -> {
                val followDialog = remember { mutableStateOf<Any?>(false) }
                val onEpisodeId: (Long) -> Unit = { id -> s.seasonDetail.episodes.firstOrNull { it.id == id }?.let(onEpisode) }
                LaunchedEffect(s.episode.aid) { if (s.episode.aid > 0L) commentViewModel.init(s.episode.aid) }
                val pager = rememberPagerState { 2 }
                val tabs = rememberCoroutineScope()
                TabRow(pager.currentPage) {
                    listOf("简介", "评论").forEachIndexed { index, label ->
                        Tab(pager.currentPage == index, { tabs.launch { pager.animateScrollToPage(index) } }, text = { Text(label) })
                    }
                }
                HorizontalPager(pager, Modifier.fillMaxSize(), pageContent = asItemContent(BangumiPlayerContentLambda(s.seasonDetail, s.episode,
                    isBangumiFollowed(s.seasonDetail.userStatus), onFollow, onEpisodeId, commentViewModel, followDialog)))
            }
            else -> Text("加载中...", Modifier.padding(16.dp))
        }
    }
}

/** The activity [context] leads to through its wrappers, or null. */
fun findActivity(context: Context): Activity? = context.findActivity()

/**
 * The screen kept on while the page's player lives: the body of the tree's `DispatchLambda7` kind 16 (moved here; that
 * shrinker-merged holder stays out), which the tree's outer page gave its `DisposableEffect(context, player)`.
 */
fun DisposableEffectScope.keepScreenOn(context: Context): DisposableEffectResult {
    // If the context leads to no activity, the window stays null and the flag is skipped.
    val window = findActivity(context)?.window
    window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    return onDispose { window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
}
