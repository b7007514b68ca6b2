package com.android.purebilibili.feature.video.screen

import android.app.Activity
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.activity.compose.BackHandler
import android.content.pm.ActivityInfo
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSection
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.feature.video.VideoContentSection
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import unnamed.MiniPlayerManager
import unnamed.PlayerErrorListener
import unnamed.PlayerEventListener
import unnamed.RetryCounters
import androidx.compose.runtime.rememberCoroutineScope
import com.android.purebilibili.feature.video.ui.section.VideoPlayerState
import unnamed.VideoDetailPhoneSuccessContentLayer
import unnamed.videoDetailPhoneContentLayer
import unnamed.VideoDetailPhoneContent
import unnamed.TabletCinemaLayout
import androidx.compose.ui.platform.LocalConfiguration

/**
 * The video detail page (the route `video/{bvid}`, the nav key's fields as parameters; the tree's body of this
 * composable is in no file): it holds the player, the view models and the page's effects (the error and playing
 * listeners, the mini player holder, the load, fullscreen's window) and draws the tree's phone page
 * [VideoDetailPhoneContent] (the player, the content layer under it and the comments over it), or on a tablet the tree's
 * cinema layout [TabletCinemaLayout].
 */
@Composable
fun VideoDetailScreen(
    bvid: String,
    cid: Long = 0L,
    coverUrl: String = "",
    startAudio: Boolean = false,
    autoPortrait: Boolean = false,
    fullscreen: Boolean = false,
    initialVertical: Boolean = false,
    resumePositionMs: Long = 0L,
    commentRootRpid: Long = 0L,
    commentTargetRpid: Long = 0L,
    onBack: () -> Unit = {},
    onVideoClick: (String) -> Unit = {},
    onOpenAudioMode: (bvid: String, cid: Long, title: String) -> Unit = { _, _, _ -> },
    viewModel: PlayerViewModel = viewModel(),
    commentViewModel: VideoCommentViewModel = viewModel()
) {
    val context = LocalContext.current
    val player = remember { ExoPlayer.Builder(context).build() }
    // what the page is left for: another video (a related one) keeps no mini player
    val isNavigatingToVideo = remember { mutableStateOf(false) }
    val isNavigatingToAudioMode = remember { mutableStateOf(false) }
    val currentBvid = remember { mutableStateOf(bvid) }.apply { value = bvid }
    val recoveryScope = rememberCoroutineScope()
    DisposableEffect(player) {
        viewModel.initWithContext(context)
        viewModel.attachPlayer(player)
        // a player error switches the line, retries or falls back to AVC (the tree's PlayerErrorListener); the tree's
        // PlayerEventListener counts the time really played for the watch-progress reports and, at the end of a video,
        // does what the playback order of the settings says
        val errorListener = PlayerErrorListener(VideoPlayerState(player), viewModel, RetryCounters(), recoveryScope)
        val playingListener = PlayerEventListener(viewModel)
        player.addListener(errorListener)
        player.addListener(playingListener)
        // The app's one player holder: MainActivity binds its media session, PiP and background play to it.
        val miniPlayer = MiniPlayerManager.getInstance(context)
        // a video opened while the mini player plays another takes its place
        if (miniPlayer.currentPlayer != null && miniPlayer.currentPlayer !== player) miniPlayer.releasePlayer()
        miniPlayer.pendingPlayer = null
        miniPlayer.currentPlayer = player
        miniPlayer.onPlaylistItem = { viewModel.loadVideo(it.bvid) }
        onDispose {
            player.removeListener(errorListener)
            player.removeListener(playingListener)
            viewModel.reportPlaybackProgress()
            if (miniPlayer.currentPlayer === player) {
                miniPlayer.onPlaylistItem = null
                // leaving for a page that is no video goes on in the mini player where the setting says so
                MiniPlayerNavigationExitEffect(context as? Activity, miniPlayer, isNavigatingToAudioMode, mutableStateOf(false),
                    isNavigatingToVideo, currentBvid).dispose()
                if (!miniPlayer.isMiniPlayerActive()) miniPlayer.releasePlayer()
            } else player.release()
        }
    }
    LaunchedEffect(bvid, cid) { viewModel.loadVideo(bvid, cid = cid, startPositionMs = resumePositionMs) }
    LaunchedEffect(startAudio) { if (startAudio) viewModel.setAudioMode(true) }
    val audioMode by viewModel.isInAudioMode.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.toastEvent.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    val state by viewModel.uiState.collectAsState()
    val comments by commentViewModel.commentState.collectAsState()

    // fullscreen: the player fills the landscape screen without the system bars; back leaves it
    var isFullscreen by rememberSaveable { mutableStateOf(fullscreen) }
    val activity = context as? Activity
    DisposableEffect(isFullscreen) {
        val window = activity?.window
        val bars = window?.let { WindowCompat.getInsetsController(it, it.decorView) }
        val wasFullscreen = isFullscreen
        if (isFullscreen) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            bars?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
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

    val openVideo: (String) -> Unit = { isNavigatingToVideo.value = true; onVideoClick(it) }
    // a tablet's window (the smallest width 600 dp, the bangumi page's tablet rule) plays a loaded video in the cinema layout
    val loaded = state as? unnamed.PlayerUiState.Success
    if (loaded != null && !isFullscreen && LocalConfiguration.current.smallestScreenWidthDp >= 600) return TabletCinemaLayout(
        loaded, player, viewModel, commentViewModel, comments, audioMode, activity?.isInPictureInPictureMode == true,
        { isFullscreen = true }, onBack, openVideo
    )
    // the tree's phone page places the player, the page's content and the comments over it
    VideoDetailPhoneContent(
        state, player, viewModel, commentViewModel, comments, bvid, isFullscreen, audioMode,
        (context as? Activity)?.isInPictureInPictureMode == true,
        onToggleFullscreen = { isFullscreen = !isFullscreen }, onLeaveFullscreen = { isFullscreen = false }, onBack = onBack,
        onOpenAudioMode = { s ->
            viewModel.setAudioMode(true); isNavigatingToAudioMode.value = true; onOpenAudioMode(s.info.bvid, s.info.cid, s.info.title)
        }, onVideoClick = openVideo
    )
}

/** The player's "仅音频": the page goes to audio mode (the sound alone), or back to the picture. */
fun onAudioOnlyToggle(viewModel: PlayerViewModel) = viewModel.setAudioMode(!viewModel._isInAudioMode.value)
