/*
 * Builds a bangumi video screen by stacking, in one Box, a PlayerView bound to the given
 * ExoPlayer, an optional danmaku view, a gesture indicator, the control overlay and a sponsor skip
 * button. Input goes through two pointerInput layers. The first handles taps: tap toggles the
 * controls, double-tap plays or pauses, and a long press speeds playback up until release. The
 * second handles drags: horizontal drags seek, vertical drags on the left change brightness and on
 * the right change volume. A polling effect and the drag handlers share the position state. While
 * a seek drag runs, polling stops updating the position, and the seek is applied only when the
 * drag ends.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.provider.Settings
import android.view.TextureView
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.android.purebilibili.data.model.response.SponsorSegment
import com.android.purebilibili.data.model.response.ViewPoint
import com.android.purebilibili.feature.video.ui.overlay.PlaybackDebugInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Most parameters are passed positionally and unchanged to BangumiPlayerOverlay, so their order in
 * that call must match the overlay's signature. Only the lock state, the controls-visibility
 * toggle, the resize mode and the screenshot click are produced here.
 */
@Composable
fun BangumiPlayerView(
    player: ExoPlayer,
    danmakuManager: DanmakuManager,
    showDanmaku: Boolean,
    onDanmakuToggle: () -> Unit,
    positionMs: Long,
    durationMs: Long,
    title: String,
    subtitle: String,
    quality: String,
    bufferedMs: Long,
    seekTargetMs: Long,
    label1: String,
    label2: String,
    label3: String,
    debugInfo: PlaybackDebugInfo?,
    list: List<ViewPoint>,
    index: Int,
    onIndexChange: (Int) -> Unit,
    modifier: Modifier,
    isFullscreen: Boolean,
    speedIndex: Int,
    list1: List<String>,
    list2: List<String>,
    flag1: Boolean,
    flag2: Boolean,
    onSettingsClick: (Int) -> Unit,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    segment: SponsorSegment?,
    flag3: Boolean,
    onSkipClick: () -> Unit,
    onSkipDismiss: () -> Unit,
    volumeFraction: Float,
    onVolumeChange: (Int) -> Unit,
    brightnessFraction: Float,
    seekFraction: Float,
    speedFraction: Float,
    zoomFraction: Float,
    flag4: Boolean,
    count1: Int,
    count2: Int,
    onCaseA: (Long) -> Unit,
    onCaseB: (Float) -> Unit,
    onCaseC: (Float) -> Unit,
    onCaseD: (Float) -> Unit,
    onCaseE: (Float) -> Unit,
    onCaseF: (Float) -> Unit,
    onCaseG: (Float) -> Unit,
    flag5: Boolean,
    count3: Int,
    onActionA: () -> Unit,
    onActionB: () -> Unit,
    onActionC: () -> Unit,
    onScreenshot: (Bitmap?) -> Unit
) {
    val context = LocalContext.current
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val statusBarPadding = statusBarHeight + 8.dp
    // The result of resolveDanmakuTopPadding for the current fullscreen state becomes the top
    // padding of the danmaku layer only.
    val danmakuTopPadding = resolveDanmakuTopPadding(isFullscreen).dp

    val audioManager = remember {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    val maxVolume = remember { audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) } // 在 Composable 中计算一次

    // Controls are shown only while this is true and no drag gesture is active. A tap flips it,
    // and so does the toggle lambda passed to the overlay.
    var showControls by remember { mutableStateOf(true) }
    // Kept with rememberSaveable so the lock survives configuration changes. While locked, the
    // drag detector exits immediately and double-tap and long press do nothing.
    var isLocked by rememberSaveable { mutableStateOf(false) }
    var resizeMode by remember { mutableStateOf(VideoAspectRatio.FIT) }
    // Captured in the AndroidView factory so the screenshot lambda can later read the video
    // surface.
    var playerView by remember { mutableStateOf<PlayerView?>(null) }
    val scope = rememberCoroutineScope()

    // 手势状态
    var gestureType by remember { mutableStateOf(GestureType.None) }
    // Volume fraction in 0..1 during a vertical drag, seeded at drag start from the stream volume;
    // for example, volume 6 of max 15 gives 0.4.
    var gestureValue by remember { mutableFloatStateOf(0f) }
    var seekStartPos by remember { mutableFloatStateOf(0f) }
    var startVolume by remember { mutableIntStateOf(0) }
    // Horizontal pixels accumulated since the drag started. The seek target is computed from this
    // total, not from each single delta.
    var dragTotalX by remember { mutableFloatStateOf(0f) }
    var seekTargetPos by remember { mutableLongStateOf(0L) }

    // Playback speed used for the long press; it stays 2.0 until the stored setting emits. It is a
    // pointerInput key, so a new value restarts the tap detector.
    val axisRatioValue by SettingsStore2.getAxisRatio(context).collectAsState(initial = 2.0f)

    // 长按前的播放参数，松手后恢复
    var playbackParams by remember(player) { mutableStateOf(player.playbackParameters) }

    // 亮度状态：取真实系统亮度
    var internalBrightness by remember {
        // The system setting ranges 0..255 and is scaled to 0..1 (128 gives about 0.5). If the
        // read throws, 0.5 is used.
        val initialBrightness = try {
            Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
        } catch (e: Exception) { 0.5f }
        mutableFloatStateOf(initialBrightness)
    }

    var isPlaying by remember { mutableStateOf(player.isPlaying) }
    var progressFraction by remember { mutableFloatStateOf(0f) }
    var currentPosition by remember { mutableLongStateOf(0L) }
    // Starts at 1, not 0, so the progress divisions cannot divide by zero before the player
    // reports a duration.
    var videoDuration by remember { mutableLongStateOf(1L) }

    // 同步播放器的播放状态与进度
    LaunchedEffect(player) {
        while (true) {
            isPlaying = player.isPlaying
            // ExoPlayer reports a negative unset value while the duration is unknown, so only
            // positive durations replace the stored one.
            if (player.duration > 0) videoDuration = player.duration
            // Skipped during a seek drag so the 500 ms poll does not overwrite the drag's preview
            // position and progress. For example, 30_000 of 120_000 ms gives 0.25.
            if (gestureType != GestureType.Seek) {
                currentPosition = player.currentPosition
                progressFraction = currentPosition.toFloat() / videoDuration
            }
            delay(500L)
        }
    }

    Box(
        modifier = modifier.background(Color.Black)
            .pointerInput(isLocked, axisRatioValue, player) {
                // 长按倍速播放，松手恢复
                // Tapping to show or hide controls works even while locked. Only double-tap
                // play/pause and the long press honour the lock.
                var isSpeedUp = false
                // Because onDoubleTap is set, onTap fires only after the double-tap timeout has
                // passed. isSpeedUp lives inside this detector block and resets whenever the keys
                // restart it.
                detectTapGestures(
                    onTap = { showControls = !showControls },
                    onDoubleTap = {
                        if (!isLocked) {
                            if (player.isPlaying) player.pause() else player.play()
                        }
                    },
                    onLongPress = if (isLocked) null else ({
                        // The current parameters are saved before the speed changes, so release
                        // restores the exact previous speed and pitch rather than 1x.
                        playbackParams = player.playbackParameters
                        player.setPlaybackSpeed(axisRatioValue)
                        isSpeedUp = true
                    }),
                    onPress = {
                        tryAwaitRelease()
                        if (isSpeedUp) {
                            // tryAwaitRelease returns on both release and cancellation, so the
                            // saved parameters are restored either way, but only if a long press
                            // actually fired.
                            player.playbackParameters = playbackParams
                            isSpeedUp = false
                        }
                    }
                )
            }
            .then(
                Modifier.pointerInput(isFullscreen, isLocked) {
                    // 拖动手势：水平进度，左侧亮度，右侧音量
                    if (isLocked) return@pointerInput
                    // Decided once from the touch x at drag start, relative to half the width, and
                    // kept for the whole drag.
                    var isLeftSide = false
                    detectDragGestures(
                        onDragStart = { offset ->
                            isLeftSide = offset.x < size.width / 2f
                            dragTotalX = 0f
                            seekStartPos = currentPosition.toFloat()
                            startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                            gestureValue = startVolume.toFloat() / maxVolume
                        },
                        onDragEnd = {
                            if (gestureType == GestureType.Seek) player.seekTo(seekTargetPos)
                            gestureType = GestureType.None
                        },
                        onDragCancel = { gestureType = GestureType.None },
                        onDrag = { change, dragAmount ->
                            change.consume()
                            if (gestureType == GestureType.None) {
                                // The gesture type is chosen from the first delta only and held
                                // until the drag ends or is cancelled. For example, (10, 3) gives
                                // Seek; (2, -8) on the left gives Brightness.
                                gestureType = when {
                                    abs(dragAmount.x) > abs(dragAmount.y) -> GestureType.Seek
                                    isLeftSide -> GestureType.Brightness
                                    else -> GestureType.Volume
                                }
                            }
                            when (gestureType) {
                                GestureType.Seek -> {
                                    dragTotalX += dragAmount.x
                                    // The full width spans the whole duration. For example, width
                                    // 1000 px, duration 600_000 ms and a 250 px drag add 150_000
                                    // ms to the start position, clamped to 0..duration.
                                    seekTargetPos = (seekStartPos + dragTotalX / size.width * videoDuration)
                                        .toLong().coerceIn(0L, videoDuration)
                                    progressFraction = seekTargetPos.toFloat() / videoDuration
                                }
                                GestureType.Brightness -> {
                                    // Dragging up (negative y) raises the value, and one
                                    // full-height drag spans the whole 0..1 range. The value is
                                    // written to the window attributes, not the system setting,
                                    // and only when the context is an Activity.
                                    internalBrightness = (internalBrightness - dragAmount.y / size.height).coerceIn(0f, 1f)
                                    (context as? Activity)?.window?.let { window ->
                                        val layoutParams = window.attributes
                                        layoutParams.screenBrightness = internalBrightness
                                        window.attributes = layoutParams
                                    }
                                }
                                GestureType.Volume -> {
                                    // Same up-is-more rule. For example, 0.4 plus a quarter-height
                                    // upward drag gives 0.65, and with max 15 the volume becomes 9
                                    // because 9.75 is truncated. Flags 0 set the volume without
                                    // extra system behaviour.
                                    gestureValue = (gestureValue - dragAmount.y / size.height).coerceIn(0f, 1f)
                                    audioManager.setStreamVolume(
                                        AudioManager.STREAM_MUSIC,
                                        (gestureValue * maxVolume).toInt(),
                                        0
                                    )
                                }
                                else -> Unit
                            }
                        }
                    )
                }
            )
    ) {
        // 1. 播放器 Surface
        AndroidView(
            factory = { ctx ->
                PlayerView(ctx).apply {
                    this.player = player
                    // The built-in PlayerView controller is disabled; controls come from
                    // BangumiPlayerOverlay instead.
                    useController = false
                }.also { playerView = it }
            },
            modifier = Modifier.fillMaxSize(),
            update = { view -> view.player = player }
        )

        // 2. 弹幕层
        if (showDanmaku) {
            // The danmaku manager creates the view, and attachView runs again on every
            // recomposition that reaches this update block.
            AndroidView(
                factory = { ctx -> danmakuManager.createView(ctx) },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = danmakuTopPadding)
                    .clipToBounds(),
                update = { view -> danmakuManager.attachView(view) }
            )
        }

        // 3. 手势指示器（进度仅在全屏时显示）
        if (gestureType != GestureType.None &&
            (isFullscreen || gestureType == GestureType.Brightness || gestureType == GestureType.Volume)
        ) {
            // Seek feedback appears only in fullscreen, while brightness and volume feedback
            // appear in any mode. Seek shows the drag preview, not the polled position.
            BangumiGestureIndicator(
                mode = gestureType,
                value = when (gestureType) {
                    GestureType.Brightness -> internalBrightness
                    GestureType.Volume -> gestureValue
                    GestureType.Seek -> progressFraction
                    else -> 0f
                },
                seekPosition = if (gestureType == GestureType.Seek) seekTargetPos else null,
                duration = videoDuration,
                modifier = Modifier.align(Alignment.Center)
            )
        }

        // The bitmap is null when the player view has not been created yet or its video surface is
        // not a TextureView. In that case onScreenshot receives null.
        val onScreenshotClick: () -> Unit = {
            scope.launch {
                val bitmap = (playerView?.videoSurfaceView as? TextureView)?.bitmap
                onScreenshot(bitmap)
            }
        }

        // 4. 控制器
        BangumiPlayerOverlay(
            player,
            positionMs,
            durationMs,
            title,
            subtitle,
            quality,
            bufferedMs,
            seekTargetMs,
            label1,
            label2,
            label3,
            debugInfo,
            showControls && gestureType == GestureType.None,
            { showControls = !showControls },
            isFullscreen,
            isLocked,
            { isLocked = !isLocked },
            speedIndex,
            list1,
            list2,
            flag1,
            flag2,
            onSettingsClick,
            onBackClick,
            onSearchClick,
            showDanmaku,
            onDanmakuToggle,
            brightnessFraction,
            seekFraction,
            speedFraction,
            zoomFraction,
            flag4,
            count1,
            count2,
            onCaseA,
            onCaseB,
            onCaseC,
            onCaseD,
            onCaseE,
            onCaseF,
            onCaseG,
            resizeMode,
            { resizeMode = it },
            list,
            index,
            onIndexChange,
            flag5,
            count3,
            onActionA,
            onActionB,
            onScreenshotClick,
            onActionC,
            onScreenshot
        )

        // 5. 空降助手跳过按钮
        SponsorSkipButton(
            segment,
            flag3,
            onSkipClick,
            onSkipDismiss,
            Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = 60.dp)
        )
    }
}

/**
 * Shows seek feedback as whole seconds, for example 95_500 of 600_000 ms gives "95s / 600s". Any
 * other mode, or a null seek position, shows the fraction as a truncated percent, for example
 * 0.655 gives "65%".
 */
@Composable
fun BangumiGestureIndicator(mode: GestureType, value: Float, seekPosition: Long?, duration: Long, modifier: Modifier) {
    // The transparent color leaves only the text visible over the video.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = Color.Transparent
    ) {
        val text = if (mode == GestureType.Seek && seekPosition != null) {
            "${seekPosition / 1000}s / ${duration / 1000}s"
        } else {
            "${(value * 100).toInt()}%"
        }
        Text(
            text = text,
            color = Color.White,
            modifier = Modifier.padding(16.dp)
        )
    }
}
