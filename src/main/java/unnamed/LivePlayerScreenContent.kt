/*
 * Draws the live-room player screen as a stack of layers over a black background: the video stage,
 * the danmaku overlay, the player controls, an audio-only badge, and a loading or error layer.
 * LivePlayerScreenContent receives all inputs through its constructor, and its operator invoke
 * emits the composable tree. Playback state is read from playbackState, so each recomposition
 * picks which layers appear. The control callbacks write to MutableState holders shared with the
 * caller, call the view model, or change the activity window flags.
 */
package unnamed

import dev.chrisbanes.haze.hazeSource
import android.app.Activity
import android.content.Context
import android.view.WindowManager
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.feature.live.LivePlayerUiState
import com.android.purebilibili.feature.live.LivePlayerViewModel
import com.android.purebilibili.feature.video.ui.overlay.LiveDanmakuOverlay
import dev.chrisbanes.haze.HazeState
import io.github.alexzhirkevich.cupertino.CupertinoActivityIndicator

/**
 * Every input, including the MutableState holders, comes from the caller. Writes made by the
 * callbacks in invoke change state the caller also reads. Because invoke is an operator, an
 * instance is called like a function inside a composable scope.
 */
class LivePlayerScreenContent(
    val hazeState: HazeState,
    val sharedTransitionScope: SharedTransitionScope?,
    val animatedVisibilityScope: AnimatedVisibilityScope?,
    val sharedContentKey: Long,
    val isOverlayHidden: Boolean,
    val viewModel: LivePlayerViewModel,
    val overlayAlpha: Float,
    val overlayInsets: OverlayInsets,
    val overlayMode: PanelLayoutMode,
    val roomTitle: String,
    val ownerName: String,
    val exoPlayer: ExoPlayer?,
    val pipController: MiniPlayerManager,
    val onBackPressed: () -> Unit,
    val isFullscreen: Boolean,
    val settingsStore: kotlinx.coroutines.CoroutineScope,
    val context: Context,
    val roomName: String,
    val keepScreenOn: Boolean,
    val activity: Activity?,
    val statusBarHeight: Int,
    val layoutConfig: LivePortraitOverlayMetrics,
    val isLive: Boolean,
    val videoInfoState: MutableState<AspectRatioState>,
    val uiState: MutableState<LivePlayerUiState?>,
    val playbackState: State<LivePlayerUiState?>,
    val showControls: MutableState<Boolean>,
    val isLocked: MutableState<Boolean>,
    val showSettings: MutableState<Boolean>,
    val showQuality: MutableState<Boolean>,
    val showDanmakuSettings: MutableState<Boolean>,
    val isMuted: MutableState<Boolean>,
    val showVideoInfo: MutableState<Boolean>,
    val showPlaylist: MutableState<Boolean>,
    val showCoverOverlay: MutableState<Boolean>,
    val pendingAction: MutableState<Boolean>,
    val lastBackPressTime: MutableState<Boolean>,
    val keepScreenOnState: MutableState<Boolean>,
) {
    // Children of the outer Box draw in order, each above the last: video, danmaku, controls,
    // audio-only badge, then the loading or error layer. The controls' top offset is the status
    // bar height plus layoutConfig.topChromeReserveDp, for example 24 + 8 = 32.dp. When
    // statusBarHeight is zero or less the offset is 0.dp instead.
    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    operator fun invoke() {
        // hazeSource is applied before the optional shared-element modifier, so the whole black
        // box, video included, is the haze source.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .let { baseModifier ->
                    baseModifier.hazeSource(hazeState)
                        .then(
                            if (sharedTransitionScope != null && animatedVisibilityScope != null) {
                                // The shared-element transition is attached only when both scopes
                                // are non-null. If either is missing, the plain Modifier leaves
                                // the chain as background plus hazeSource.
                                with(sharedTransitionScope) {
                                    // The key comes from sharedContentKey, so a screen elsewhere
                                    // must use the same Long for the transition to match.
                                    Modifier.sharedElement(
                                        rememberSharedContentState(key = sharedElementKey(sharedContentKey)),
                                        animatedVisibilityScope = animatedVisibilityScope,
                                    )
                                }
                            } else {
                                Modifier
                            }
                        )
                },
            contentAlignment = Alignment.TopStart
        ) {
            BoxWithConstraints(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The video is centred in a full-size box. It receives the aspect-ratio holder and
                // the ui-state holder directly, so it can read them or write to them.
                LiveVideoStage(
                    isLive = isLive,
                    isOverlayHidden = isOverlayHidden,
                    exoPlayer = exoPlayer,
                    videoInfoState = videoInfoState,
                    uiState = uiState,
                )
            }

            // The safe cast yields null for every state other than Success, for example Loading or
            // Error. Every later use falls back or skips in that case.
            val successState = playbackState.value as? LivePlayerUiState.Success
            // Danmaku need all three conditions: a Success state, danmaku enabled, and the overlay
            // not hidden. The top and bottom padding from overlayInsets keep the scrolling text
            // out of those bands.
            if (successState != null && successState.isDanmakuEnabled && !isOverlayHidden) {
                LiveDanmakuOverlay(
                    viewModel.danmakuFlow,
                    overlayAlpha,
                    Modifier
                        .fillMaxSize()
                        .padding(top = overlayInsets.top.dp, bottom = overlayInsets.bottom.dp),
                )
            }

            // Player controls overlay
            LivePlayerControlsOverlay(
                showControls.value,
                isLocked.value,
                isLocked.value || overlayMode == PanelLayoutMode.LandscapeOverlay,
                roomTitle,
                ownerName,
                { exoPlayer?.let { if (it.isPlaying) it.pause() else it.play() } },
                { isLocked.value = !isLocked.value },
                {
                    // While locked, back only unlocks. A second back press is needed to leave the
                    // screen.
                    if (isLocked.value) {
                        isLocked.value = false
                    } else {
                        // The mini player is dismissed before onBackPressed runs, so it is closed
                        // by the time navigation happens.
                        pipController.dismiss()
                        onBackPressed()
                    }
                },
                null,
                showSettings.value,
                { showSettings.value = !showSettings.value },
                isFullscreen,
                successState?.isDanmakuEnabled ?: true,
                { viewModel.toggleDanmaku() },
                { showQuality.value = true },
                { showDanmakuSettings.value = true },
                { viewModel.retry() },
                successState?.isAudioOnly ?: false,
                { viewModel.toggleMute() },
                isMuted.value,
                {
                    // The flag is flipped first and the new value is saved, so the stored value
                    // matches what the controls show next.
                    isMuted.value = !isMuted.value
                    settingsStore.save(context, isMuted.value)
                },
                { showVideoInfo.value = true },
                { showPlaylist.value = true },
                { showCoverOverlay.value = true },
                videoInfoState.value.ratio,
                { pendingAction.value = true },
                roomName,
                { lastBackPressTime.value = true },
                keepScreenOn,
                {
                    // The new value is taken from the keepScreenOn constructor value, not from
                    // keepScreenOnState.
                    val enabled = !keepScreenOn
                    keepScreenOnState.value = enabled
                    // setFlags changes only the bits in the mask. Passing FLAG_KEEP_SCREEN_ON sets
                    // the flag, and passing 0 clears it without touching other window flags. If
                    // activity is null, only the state holder changes.
                    activity?.window?.setFlags(
                        if (enabled) WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON else 0,
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    )
                },
                isLocked.value ||
                    overlayMode == PanelLayoutMode.PortraitVerticalOverlay ||
                    overlayMode == PanelLayoutMode.LandscapeOverlay,
                statusBarHeight <= 0 && (
                    isLocked.value ||
                        overlayMode == PanelLayoutMode.PortraitVerticalOverlay ||
                        overlayMode == PanelLayoutMode.LandscapeOverlay
                    ),
                if (statusBarHeight > 0) (statusBarHeight + layoutConfig.topChromeReserveDp).dp else 0.dp,
            )

            // The badge appears only for a Success state with isAudioOnly set. Outside Success the
            // controls also get false for audio-only, and true as the default for danmaku enabled.
            if (successState != null && successState.isAudioOnly) {
                // The badge is centred over the video and drawn after the controls, so it sits
                // above them.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .roundedClip(18f)
                        .background(Color.Black.copy(alpha = 0.46f))
                        .padding(horizontal = 18.dp, vertical = 12.dp)
                ) {
                    Text(
                        text = "\u4ec5\u64ad\u653e\u97f3\u9891",
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }

            // Loading and Error are separate LivePlayerUiState cases, so at most one of these two
            // full-size layers is shown.
            if (playbackState.value is LivePlayerUiState.Loading) {
                // The full-size box puts the spinner in the centre of the whole screen, above the
                // controls.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CupertinoActivityIndicator()
                }
            }

            // This layer covers the whole player and is drawn last. Its button is the topmost
            // retry control, alongside the retry callback passed to the controls.
            if (playbackState.value is LivePlayerUiState.Error) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment =
                            androidx.compose.ui.Alignment.CenterHorizontally
                    ) {
                        // The cast repeats the check from the enclosing if and reads
                        // playbackState.value again to get the message.
                        Text(
                            text = (playbackState.value as LivePlayerUiState.Error).message,
                            color = Color.White)

                        // This retry goes through the same viewModel.retry() as the controls'
                        // retry callback.
                        Button(onClick = { viewModel.retry() }) {
                            Text(text = LivePlayerDialogContent.retry)
                        }
                    }
                }
            }
        }
    }
}
