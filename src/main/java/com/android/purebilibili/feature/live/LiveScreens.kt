/*
 * Draws the live list and the live room. LiveListScreen reads LiveListViewModel's state: area
 * chips switch tabs through selectHomeArea, the grid calls loadRecommendLive as it nears its end,
 * and an empty tab shows a spinner, an empty note or a retry button. LivePlayerScreen starts
 * loadLiveStream for its roomId and hands an ExoPlayer and a shared set of switch states to
 * LivePlayerScreenContent. Once the state is Success, it feeds the stream address to the player
 * and lays out the panel below. LiveRoomCell draws one room card for these grids and for the
 * followed-rooms screen.
 */
package com.android.purebilibili.feature.live

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.android.purebilibili.feature.video.ui.overlay.createPlayerView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.ImageLoader
import coil.compose.AsyncImage
import com.android.purebilibili.core.network.NetworkModule
import unnamed.LiveDanmakuItem
import unnamed.LivePlayerToastEvent
import unnamed.LiveRoomItem
import unnamed.LiveSendDanmakuSheet
import unnamed.LivePlayerContent
import androidx.compose.runtime.internal.rememberComposableLambda
import android.app.Activity
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import dev.chrisbanes.haze.rememberHazeState
import kotlinx.coroutines.flow.first
import unnamed.AspectRatioState
import unnamed.DanmakuSettingsDialogContent
import unnamed.LIVE_PLAYER_MUTED
import unnamed.LivePlayerInfoContent
import unnamed.LivePlayerScreenContent
import unnamed.LivePortraitOverlayMetrics
import unnamed.MiniPlayerManager
import unnamed.OverlayInsets
import unnamed.PanelLayoutMode
import unnamed.settingsDataStore

/**
 * The live-list route (the tree's page is in no file; the home page's 直播 tab is the tree's grid): the area tabs (recommended
 * first, with the followed rooms on air above them) and their rooms as cards that page on near the end; a card opens its room.
 * Its entries open the tree's other live pages: 全部分区 the area page, 搜索 the live search, 关注的直播 the followed rooms.
 */
@Composable
fun LiveListScreen(
    viewModel: LiveListViewModel = viewModel(), onRoomClick: (LiveRoomItem) -> Unit = {}, modifier: Modifier = Modifier.safeDrawingPadding(),
    onAreaClick: () -> Unit = {}, onSearchClick: () -> Unit = {}, onFollowingClick: () -> Unit = {}
) {
    // Each state copy the view model makes recomposes the screen; liveRooms, error and isLoading
    // below pick which of the four bodies shows.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val imageLoader = remember { ImageLoader.Builder(context).okHttpClient { NetworkModule.okHttpClient }.build() }
    // Held outside the grid so the paging watcher below and the grid share one state; the watcher
    // is keyed on it and so starts only once.
    val gridState = remember { LazyGridState() }
    LaunchedEffect(gridState) {
        // Emits the pair (last visible index, total count) whenever layout changes. With 30 items
        // and a last index of 26 or more (26 >= 30 - 4), the next page is asked for. A total of 0
        // (no grid shown) is skipped. Repeat calls while a page loads are dropped by
        // loadRecommendLive's isLoading and hasMore check. On tab 0 the total includes the
        // followed-room cells and headers, so they count toward the threshold.
        snapshotFlow { gridState.layoutInfo.let { (it.visibleItemsInfo.lastOrNull()?.index ?: -1) to it.totalItemsCount } }
            .collect { (last, total) -> if (total > 0 && last >= total - 4) viewModel.loadRecommendLive() }
    }
    Column(Modifier.fillMaxSize().then(modifier)) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), Arrangement.End) {
        // These buttons only forward clicks to the caller's navigation callbacks.
        TextButton(onAreaClick) { Text("全部分区") }
        TextButton(onSearchClick) { Text("搜索") }
    }
    // the home area tabs: the recommended rooms, then one tab per live area
    LazyRow(contentPadding = PaddingValues(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Chip 0 is the recommended tab and chip n is areas[n-1], matching selectedAreaIndex's
        // numbering; until the area list arrives only the first chip shows.
        itemsIndexed(listOf("推荐") + state.areas.map { it.name }) { index, name ->
            FilterChip(selected = index == state.selectedAreaIndex, onClick = { viewModel.selectHomeArea(index) }, label = { Text(name) })
        }
    }
    Box(Modifier.fillMaxSize()) {
        val error = state.error
        when {
            // Branches are tried in order: the spinner shows only while nothing is listed yet, so
            // loading a further page keeps the grid on screen.
            state.liveRooms.isEmpty() && state.isLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            // Empty, with no error and nothing loading: for example an area whose first page came
            // back with no rooms.
            state.liveRooms.isEmpty() && error == null && !state.isLoading -> Text("暂无直播", Modifier.align(Alignment.Center))
            // Shown only when the list is empty and an error is set; an error from a later page
            // leaves the loaded grid in place. Retry calls refresh, which on a non-zero tab goes
            // through selectHomeArea and reloads that tab from its first page.
            state.liveRooms.isEmpty() && error != null -> TextButton(onClick = { viewModel.refresh() }, Modifier.align(Alignment.Center)) { Text("$error 重试") }
            else -> LazyVerticalGrid(
                columns = GridCells.Adaptive(160.dp), state = gridState, modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Followed rooms sit above the recommended ones only on tab 0 and only when at
                // least one is on air; the two headers span the whole row through maxLineSpan.
                if (state.selectedAreaIndex == 0 && state.followedRooms.isNotEmpty()) {
                    item(key = "follow", span = { GridItemSpan(maxLineSpan) }) { Text("关注的直播", Modifier.clickable(onClick = onFollowingClick), style = MaterialTheme.typography.titleSmall) }
                    // Keys carry a follow- prefix, so a followed room that is also in liveRooms
                    // does not collide with its plain roomId key further down.
                    items(state.followedRooms, key = { "follow-${it.roomId}" }) { room -> LiveRoomCell(room, imageLoader, onRoomClick) }
                    item(key = "recommend", span = { GridItemSpan(maxLineSpan) }) { Text("推荐直播", style = MaterialTheme.typography.titleSmall) }
                }
                // loadRecommendLive drops rooms whose id is already listed, so these keys stay
                // unique as pages append.
                items(state.liveRooms, key = { it.roomId }) { room -> LiveRoomCell(room, imageLoader, onRoomClick) }
            }
        }
    }
    }
}

/**
 * One room card: the whole column is clickable and passes its room to onRoomClick. The cover is
 * cropped to 16:10 and loaded through the caller's loader, so all cards share one.
 */
@Composable
internal fun LiveRoomCell(room: LiveRoomItem, imageLoader: ImageLoader, onRoomClick: (LiveRoomItem) -> Unit) {
    Column(Modifier.clickable { onRoomClick(room) }) {
        AsyncImage(room.cover, room.title, imageLoader, Modifier.fillMaxWidth().aspectRatio(16f / 10f), contentScale = ContentScale.Crop)
        Text(room.title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
        // Streamer, area and the online figure joined by dots; online is printed as LiveRoomItem
        // holds it, with no formatting.
        Text("${room.uname} · ${room.areaName} · ${room.online}", style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The live-room route: the tree's room body (LivePlayerScreenContent: the picture, danmaku over it, its controls,
 * the loading and error layers) over the states it shares with the page, then the page's panel below it (the
 * page itself is in no file): the quality chosen from the controls' 画质, a danmaku to send, the room's danmaku, a like.
 */
@Composable
fun LivePlayerScreen(roomId: Long, onBack: () -> Unit, onUserClick: (Long) -> Unit = {}, viewModel: LivePlayerViewModel = viewModel()) {
    // Keyed on roomId: a new id cancels the running load and starts another. loadLiveStream sets
    // Loading first, so the body shows its loading layer in between.
    LaunchedEffect(roomId) { viewModel.loadLiveStream(roomId) }
    // The State object itself is kept because LivePlayerScreenContent takes it as a parameter;
    // state below is its delegated value for this screen's own reads.
    val playbackState = viewModel.uiState.collectAsStateWithLifecycle()
    val state by playbackState
    val sendResult by viewModel.sendResult.collectAsStateWithLifecycle()
    var text by rememberSaveable { mutableStateOf("") }
    val popularity by viewModel.popularity.collectAsStateWithLifecycle()
    // _events replays its last event, so a toast text stays shown until a newer event replaces it;
    // it is null before any event.
    val event by viewModel._events.collectAsStateWithLifecycle(null)
    val context = LocalContext.current
    // One player for each screen instance, released when the screen leaves composition; each new
    // address is set on this player rather than on a new one.
    val player = remember { ExoPlayer.Builder(context).build() }
    DisposableEffect(player) { onDispose { player.release() } }
    val uiState = remember { mutableStateOf<LivePlayerUiState?>(null) }
    // Copies the latest state into a plain mutable state after every successful composition, for
    // the body that takes it as a parameter.
    SideEffect { uiState.value = state }
    // the body's switches: controls (shown), lock, settings, qualities, danmaku settings, mute, info, playlist, cover, ratio, share
    val flags = remember { List(11) { mutableStateOf(it == 0) } }
    // Entry 0 starts true and the rest false. The body gets these same state objects, so its
    // quality and mute buttons and this panel read and write one value.
    val showQuality = flags[3]
    val isMuted = flags[5]
    val keepScreenOn = remember { mutableStateOf(true) }
    // Reads the saved mute choice once from the settings DataStore; a missing key means unmuted.
    LaunchedEffect(Unit) { isMuted.value = context.settingsDataStore.data.first()[LIVE_PLAYER_MUTED] ?: false }
    // Re-runs whenever the flag changes, whether from the saved setting or the body's mute button,
    // and sets the volume to 0 or 1 without pausing.
    LaunchedEffect(isMuted.value) { player.volume = if (isMuted.value) 0f else 1f }
    val scope = rememberCoroutineScope()
    // Null while loading or on error; the dialogs then fall back to defaults, and the panel under
    // the picture is skipped.
    val success = state as? LivePlayerUiState.Success
    // the 弹幕设置 dialog's settings: the danmaku's opacity over the picture, the interaction area (the room's danmaku list)
    var overlayAlpha by rememberSaveable { mutableStateOf(1f) }
    var showInteraction by rememberSaveable { mutableStateOf(true) }
    val aspectRatio = remember { mutableStateOf(AspectRatioState.FIT) }
    // the controls' 信息 (under 设置): the tree's info dialog body, the room's playback as it stands
    if (flags[6].value) AlertDialog(onDismissRequest = { flags[6].value = false }, confirmButton = { TextButton({ flags[6].value = false }) { Text("关闭") } },
        title = { Text("信息") }, text = {
            LivePlayerInfoContent(viewModel.currentRoomId, success?.title, success?.let { s -> s.qualityList.firstOrNull { it.qn == s.currentQuality }?.desc } ?: "-",
                aspectRatio.value.ratio?.let { if (it > 1.5f) "16:9" else "4:3" } ?: "适应", success?.isAudioOnly ?: false, player.isPlaying,
                success?.playUrl.orEmpty()).invoke(currentComposer, 0)
        })
    // Whether danmaku are shown lives in the view model's state (toggleDanmaku); the interaction
    // area and opacity are screen state that survives recreation.
    if (flags[4].value) LiveDanmakuSettingsDialog(success?.isDanmakuEnabled ?: true, { viewModel.toggleDanmaku() }, showInteraction,
        { showInteraction = !showInteraction }, overlayAlpha, { overlayAlpha = it }) { flags[4].value = false }
    Column(Modifier.fillMaxSize().safeDrawingPadding(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The picture keeps a full-width 16:9 box in every state, so the loading and error layers
        // appear where the video will be.
        Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
            LivePlayerScreenContent(rememberHazeState(), null, null, roomId, false, viewModel, overlayAlpha, OverlayInsets(40, 40),
                PanelLayoutMode.PortraitPanel, success?.title.orEmpty(), success?.uname.orEmpty(), player,
                MiniPlayerManager.getInstance(context), onBack, false, scope, context, "直播间 ${viewModel.currentRoomId}",
                keepScreenOn.value, context as? Activity, 0, LivePortraitOverlayMetrics(240, 180, 0.6f, 8, 48), true,
                aspectRatio, uiState, playbackState, flags[0], flags[1], flags[2],
                flags[3], flags[4], flags[5], flags[6], flags[7], flags[8], flags[9], flags[10], keepScreenOn).invoke()
        }
        // Everything below needs a Success state; on Loading or Error only the picture box is
        // drawn.
        if (success == null) return@Column
        Column(Modifier.weight(1f).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // the stream at the quality chosen, from the live edge (a new address at each quality)
            LaunchedEffect(success.playUrl) {
                // Keyed on playUrl: a quality change or audio toggle that yields a new address
                // restarts playback, while one yielding the same address does not. Requests go
                // through the playback OkHttp client with a Referer header for the live site.
                val factory = DefaultMediaSourceFactory(context).setDataSourceFactory(OkHttpDataSource.Factory(NetworkModule.playbackOkHttpClient)
                    .setDefaultRequestProperties(mapOf("Referer" to "https://live.bilibili.com")))
                // Replaces any source set before; prepare plus playWhenReady start playback as
                // soon as it has buffered.
                player.setMediaSource(factory.createMediaSource(MediaItem.fromUri(success.playUrl)))
                player.prepare()
                player.playWhenReady = true
            }
            if (popularity > 0) Text("人气 $popularity", style = MaterialTheme.typography.bodySmall)
            Text(success.playUrl, style = MaterialTheme.typography.bodySmall)
            // Each chip changes quality through the view model and hides the row; the selected
            // chip is the one whose qn equals currentQuality.
            if (showQuality.value) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                success.qualityList.forEach { q ->
                    FilterChip(selected = q.qn == success.currentQuality, onClick = { viewModel.changeQuality(q.qn); showQuality.value = false }, label = { Text(q.desc) })
                }
            }
            // the chat section's 发个弹幕 (or its menu's @TA, addressed to a name) opens the tree's send sheet (the viewer's length
            // and colour); it closes once one is sent
            val showSendSheet = rememberSaveable { mutableStateOf(false) }
            // A non-null name also opens the sheet, and sending puts @name before the text. Both
            // sending and dismissing clear the sheet flag and the name.
            val atName = rememberSaveable { mutableStateOf<String?>(null) }
            val danmakuConfig by viewModel.danmakuConfig.collectAsStateWithLifecycle()
            val sendState by viewModel.sendState.collectAsStateWithLifecycle()
            if (showSendSheet.value || atName.value != null) LiveSendDanmakuSheet({ showSendSheet.value = false; atName.value = null }, {
                viewModel.sendDanmaku(atName.value?.let { name -> "@$name $it" } ?: it); showSendSheet.value = false; atName.value = null
            }, danmakuConfig, sendState)
            // The field's text survives recreation. The button is enabled only for non-blank text,
            // and addShieldKeyword trims it and reports the outcome through _events.
            OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), label = { Text("屏蔽词") }, singleLine = true)
            Button(onClick = { viewModel.addShieldKeyword(text); text = "" }, enabled = text.isNotBlank()) { Text("加入屏蔽词") }
            // sendResult is an empty string on success, shown as 已发送, or else the error message;
            // it stays null, and shows nothing, before the first send.
            sendResult?.let { Text(it.ifEmpty { "已发送" }) }
            (event as? LivePlayerToastEvent)?.let { Text(it.message) }
            val likes by viewModel.likes.collectAsStateWithLifecycle()
            val likeResult by viewModel.likeResult.collectAsStateWithLifecycle()
            // likes counts successful likes since the view model was created. A likeResult of ""
            // means success and is hidden, so only a failure message shows.
            Button(onClick = { viewModel.like() }) { Text(if (likes > 0) "点赞 $likes" else "点赞") }
            likeResult?.takeIf { it.isNotEmpty() }?.let { Text(it) }
            // the tree's chat section: the room's danmaku as its bubbles, whose menu opens the sender's space, addresses the
            // send sheet to them (@TA), blocks them or reports the danmaku (the report dialog below)
            val reportTarget = remember { mutableStateOf<LiveDanmakuItem?>(null) }
            // Rebuilt only when the view model, the follow state or the context changes; a new
            // title or quality alone keeps the remembered content built with the earlier success
            // object.
            val chat = remember(viewModel, success.isFollowing, context) {
                LivePlayerContent(viewModel, success, onUserClick as (Any?) -> Unit, scope, false, context, showSendSheet, atName, reportTarget)
            }
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // Invoked with showInteraction, so the interaction switch in the danmaku settings
                // dialog decides whether the chat section shows.
                rememberComposableLambda(-1760954075, true, chat).invoke(showInteraction, true, currentComposer, 0)
            }
            // Picking a reason reports the danmaku and closes the dialog; dismissing only clears
            // the target.
            reportTarget.value?.let { target -> LiveReportDialog(target, { reportTarget.value = null }) { viewModel.reportDanmaku(target, it); reportTarget.value = null } }
        }
    }
}

/** 举报弹幕: the danmaku chosen in the chat menu, and the reasons to report it for. */
@Composable
private fun LiveReportDialog(target: LiveDanmakuItem, onDismiss: () -> Unit, onReport: (String) -> Unit) {
    // No confirm button: each reason button reports at once, and 取消 only dismisses.
    AlertDialog(onDismissRequest = onDismiss, confirmButton = {}, dismissButton = { TextButton(onDismiss) { Text("取消") } },
        title = { Text("举报弹幕") }, text = {
            Column {
                Text("${target.uname}: ${target.text}", maxLines = 2, overflow = TextOverflow.Ellipsis)
                // The reason's own text is what reportDanmaku sends as the reason.
                listOf("违法违禁", "色情低俗", "人身攻击", "垃圾广告", "刷屏", "其他").forEach { reason ->
                    TextButton({ onReport(reason) }) { Text(reason) }
                }
            }
        })
}

/** The room's 弹幕设置 dialog: the tree's [DanmakuSettingsDialogContent] (danmaku shown, interaction area, opacity, 完成). */
@Composable
fun LiveDanmakuSettingsDialog(
    showDanmaku: Boolean, onDanmakuClick: () -> Unit, showInteraction: Boolean, onInteractionClick: () -> Unit,
    opacity: Float, onOpacityChange: (Float) -> Unit, onDismiss: () -> Unit
) {
    // Built on each recomposition from the current values, so the dialog reflects the latest
    // switches and opacity; confirmButton is left empty because the content brings its own close
    // button.
    val content = DanmakuSettingsDialogContent(showDanmaku, onDanmakuClick, showInteraction, onInteractionClick, opacity, onOpacityChange, onDismiss)
    AlertDialog(onDismissRequest = onDismiss, confirmButton = {}, title = { Text("弹幕设置") }, text = { content(currentComposer, 0) })
}
