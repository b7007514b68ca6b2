/*
 * Draws and drives the controls over the page's player and holds the pure helpers they rely on:
 * the double-tap resolver, the seek feedback text, the progress fraction and a text share.
 * `VideoPlayerOverlay` reads the `Player` in two ways. Listeners push speed and play-intent
 * changes into Compose state, and a coroutine polls the position every 500 ms. Seeks, quality
 * changes and fullscreen go back out through callbacks. The string `menu` chooses which popup is
 * shown, if any, and it lives outside the visibility check, so an open menu outlasts the hidden
 * controls. `SeekBar` turns taps and accessibility actions into millisecond targets from the same
 * fraction it draws.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.Player
import com.android.purebilibili.core.theme.BiliPink
import com.android.purebilibili.core.util.FormatUtils
import com.android.purebilibili.feature.video.player.PlaybackControls
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.MenuSide
import unnamed.PlaybackSpeeds
import unnamed.VideoSettingsPanel
import unnamed.showQualitySelectionMenu
import unnamed.showSpeedSelectionMenu
import unnamed.ShareVideoAction

/** What a double tap on the player does. */
enum class FullscreenDoubleTapAction { SeekForward, SeekBackward, TogglePlayPause }

/**
 * A double tap in the left third seeks back, in the right third forward (where double-tap seeking
 * is on and the player has its media); anywhere else it plays or pauses.
 */
fun resolveFullscreenDoubleTapAction(
    tapXFraction: Float,
    doubleTapSeekEnabled: Boolean,
    playWhenReady: Boolean,
    isPlaying: Boolean,
    playbackState: Int
): FullscreenDoubleTapAction {
    // The player counts as having media when it is ready or buffering, or when it is playing or
    // wants to play. An idle or ended player with `playWhenReady` false has none, so any double
    // tap there just toggles playback.
    val hasMedia = playbackState == Player.STATE_READY || playbackState == Player.STATE_BUFFERING || isPlaying || playWhenReady
    // With seeking off or no media, the tap position is ignored entirely.
    if (!doubleTapSeekEnabled || !hasMedia) return FullscreenDoubleTapAction.TogglePlayPause
    return when {
        // The comparisons are strict. A tap at 0.2 seeks back, at 0.5 toggles and at 0.9 seeks
        // forward; exactly 1/3 or 2/3 falls through to toggle.
        tapXFraction < 1f / 3f -> FullscreenDoubleTapAction.SeekBackward
        tapXFraction > 2f / 3f -> FullscreenDoubleTapAction.SeekForward
        else -> FullscreenDoubleTapAction.TogglePlayPause
    }
}

/** The feedback of a double-tap seek by [stepSeconds] (negative: back), one generation on. */
fun nextFullscreenSeekFeedbackEvent(currentGeneration: Long, stepSeconds: Int): FullscreenSeekFeedbackEvent =
    FullscreenSeekFeedbackEvent(currentGeneration + 1, if (stepSeconds >= 0) "快进 ${stepSeconds} 秒" else "快退 ${-stepSeconds} 秒", stepSeconds >= 0)

/** The played part of the bar: 0 to 1, 0 while the duration is unknown. */
fun resolveProgressFraction(positionMs: Long, durationMs: Long): Float =
    if (durationMs <= 0L) 0f else (positionMs.toFloat() / durationMs).coerceIn(0f, 1f)

/** Shares the video's title and link through the system's chooser (the overlay's other share). */
fun performVideoAction(context: Context, title: String, bvid: String) {
    // The shared text is the trimmed title in brackets followed by the video link built from
    // `bvid`.
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "【${title.trim()}】 https://www.bilibili.com/video/$bvid")
    // `FLAG_ACTIVITY_NEW_TASK` lets the chooser start even when `context` is not an Activity.
    context.startActivity(Intent.createChooser(intent, "分享视频").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * The controls over the page's player while [isVisible]: the title and share on top, play/pause in
 * the middle, and below the time, the progress bar (a touch or drag seeks), the speed and quality
 * menus and fullscreen. A speed chosen is kept (`persistPlaybackSpeed`), a quality goes to
 * [onQualityChange]. "更多" opens the player's settings panel (`VideoSettingsPanel`) at the end edge.
 * In fullscreen the top bar's back leaves fullscreen. "仅音频" ([onAudioOnly])
 * switches audio mode, marked while [isAudioOnly].
 */
@Composable
fun VideoPlayerOverlay(
    player: Player,
    title: String,
    bvid: String,
    isVisible: Boolean,
    isFullscreen: Boolean,
    durationMs: Long,
    qualityIds: List<Int>,
    qualityLabels: List<String>,
    currentQuality: Int,
    onQualityChange: (Int) -> Unit,
    onToggleFullscreen: () -> Unit,
    onBack: () -> Unit,
    onSeek: (Long) -> Unit,
    modifier: Modifier = Modifier,
    isAudioOnly: Boolean = false,
    onAudioOnly: (() -> Unit)? = null,
    isLoggedIn: Boolean = false,
    isVip: Boolean = false
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Seeded from the player's current speed and keyed on `player`, so a new player starts from
    // its own speed. `SpeedListener` receives this state below.
    val playbackSpeed = remember(player) { mutableFloatStateOf(player.playbackParameters.speed) }
    // This mirrors `playWhenReady`, the wish to play, rather than actual playback. The button
    // therefore shows "playing" while buffering.
    var isPlaying by remember(player) { mutableStateOf(player.playWhenReady) }
    val positionMs = remember(player) { mutableLongStateOf(player.currentPosition) }
    // The value is null for no popup, or "speed", "quality" or "settings" for the matching popup
    // at the end of the Box.
    var menu by remember { mutableStateOf<String?>(null) }
    // Both listeners are removed on dispose or when `player` changes, so a replaced player stops
    // writing into this composition's state.
    DisposableEffect(player) {
        val speedListener = SpeedListener(playbackSpeed)
        val playListener = object : Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) { isPlaying = playWhenReady }
        }
        player.addListener(speedListener)
        player.addListener(playListener)
        onDispose {
            player.removeListener(speedListener)
            player.removeListener(playListener)
        }
    }
    // Position changes arrive without a listener event here, so the position is read every 500 ms.
    // The loop runs even while the controls are hidden and is cancelled when `player` changes or
    // the overlay leaves.
    LaunchedEffect(player) {
        while (true) {
            positionMs.longValue = player.currentPosition
            delay(500)
        }
    }
    // Before the player knows its length, its duration is not positive, so the caller's
    // `durationMs` is used instead.
    val duration = if (player.duration > 0L) player.duration else durationMs
    Box(modifier.fillMaxSize()) {
        if (isVisible) {
            Row(Modifier.fillMaxWidth().background(Color(0x66000000)).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                // Back appears only in fullscreen, where it calls `onBack`.
                if (isFullscreen) IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, "退出全屏", tint = Color.White) }
                Text(title, color = Color.White, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f).padding(horizontal = 8.dp))
                // Shown only when a callback is given, and pink while audio-only mode is on.
                if (onAudioOnly != null) Text("仅音频", color = if (isAudioOnly) BiliPink else Color.White, fontSize = 13.sp,
                    modifier = Modifier.clickable(onClick = onAudioOnly).padding(6.dp))
                IconButton(onClick = { ShareVideoAction(title, bvid, context).invoke() }) { Icon(Icons.Filled.Share, "分享", tint = Color.White) }
                IconButton(onClick = { menu = "settings" }) { Icon(Icons.Filled.MoreVert, "更多", tint = Color.White) }
            }
            // The icon does not change here; it follows `isPlaying` once the listener reports the
            // new `playWhenReady`.
            OverlayPlaybackButton(isPlaying = isPlaying, onClick = { PlaybackControls.togglePlayPause(player) }, size = 56.dp,
                touchSize = 56.dp, iconSize = 40.dp, modifier = Modifier.align(Alignment.Center))
            Row(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Color(0x66000000)).padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Milliseconds are cut to whole seconds before formatting. For example, 65_400 ms
                // and a 200_000 ms duration give 65 and 200 seconds.
                Text("${FormatUtils.formatDuration((positionMs.longValue / 1000).toInt())} / ${FormatUtils.formatDuration((duration / 1000).toInt())}",
                    color = Color.White, fontSize = 12.sp)
                // Setting `positionMs` first makes the bar jump at once, instead of waiting up to
                // 500 ms for the next poll.
                SeekBar(positionMs.longValue, duration, Modifier.weight(1f)) { target ->
                    positionMs.longValue = target
                    onSeek(target)
                }
                // A tap toggles the speed menu: it opens it, or closes it if it is already open.
                Text(PlaybackSpeeds.formatSpeedLabel(playbackSpeed.floatValue), color = Color.White, fontSize = 13.sp,
                    modifier = Modifier.clickable { menu = if (menu == "speed") null else "speed" }.padding(6.dp))
                // The label is found by the position of `currentQuality` in `qualityIds`, so the
                // two lists must line up. For example, ids [80, 64], labels ["1080P", "720P"] and
                // current 64 give "720P". An unknown id gives index -1 and the fallback "画质".
                val qualityLabel = qualityLabels.getOrNull(qualityIds.indexOf(currentQuality)) ?: "画质"
                Text(qualityLabel, color = Color.White, fontSize = 13.sp,
                    modifier = Modifier.clickable { menu = if (menu == "quality") null else "quality" }.padding(6.dp))
                IconButton(onClick = onToggleFullscreen) {
                    Icon(if (isFullscreen) Icons.Filled.FullscreenExit else Icons.Filled.Fullscreen, if (isFullscreen) "退出全屏" else "全屏", tint = Color.White)
                }
            }
        }
        // the tree's speed and quality menus (QualityMenus), at the player's end edge
        when (menu) {
            "speed" -> showSpeedSelectionMenu(playbackSpeed.floatValue, { speed ->
                player.setPlaybackSpeed(speed)
                // Saving runs in the composition's scope so the suspend write does not hold up the
                // menu, which closes at once.
                scope.launch { persistPlaybackSpeed(context, speed) }
                menu = null
            }, { menu = null }, MenuSide.END)
            "quality" -> showQualitySelectionMenu(qualityLabels, qualityIds, emptyList(),
                qualityLabels.getOrNull(qualityIds.indexOf(currentQuality)).orEmpty(), isLoggedIn, isVip, { id ->
                    if (id != currentQuality) onQualityChange(id)
                    // Choosing the current quality again only closes the menu; `onQualityChange`
                    // fires only for a different id.
                    menu = null
                }, { menu = null }, false)
            "settings" -> VideoSettingsPanel(playbackSpeed.floatValue, { speed ->
                player.setPlaybackSpeed(speed)
                // Unlike the speed menu, the panel stays open after a speed change and closes only
                // through its dismiss callback.
                scope.launch { persistPlaybackSpeed(context, speed) }
            }, isAudioOnly, { onAudioOnly?.invoke() }, { menu = null })
        }
    }
}

/** The progress bar: the played part over the track; a touch or a drag along it seeks there. */
@Composable
private fun SeekBar(positionMs: Long, durationMs: Long, modifier: Modifier, onSeek: (Long) -> Unit) {
    // The same fraction feeds the drawn bar and the accessibility range, so both stay in step.
    val fraction = resolveProgressFraction(positionMs, durationMs)
    BoxWithConstraints(
        modifier.height(24.dp)
            .semantics {
                contentDescription = "进度"
                progressBarRangeInfo = ProgressBarRangeInfo(fraction, 0f..1f)
                // The accessibility slider value (0–1) is clamped and scaled to milliseconds. The
                // action returns false while the duration is unknown, reporting it as not handled.
                setProgress { value -> if (durationMs > 0L) onSeek((value.coerceIn(0f, 1f) * durationMs).toLong()); durationMs > 0L }
            }
            .pointerInput(durationMs) {
                // A tap's x divided by the width gives the target. For example, x 75 on a 300 px
                // bar of a 200_000 ms video seeks to 50_000 ms. Keying on `durationMs` restarts
                // the detector so it uses the current duration.
                detectTapGestures { offset -> if (durationMs > 0L && size.width > 0) onSeek((offset.x / size.width * durationMs).toLong().coerceIn(0L, durationMs)) }
            },
        contentAlignment = Alignment.CenterStart
    ) {
        Box(Modifier.fillMaxWidth().height(3.dp).background(Color.White.copy(alpha = 0.3f)))
        // The played part is the full width scaled by the fraction, drawn over the faint track.
        Box(Modifier.width(maxWidth * fraction).height(3.dp).background(BiliPink))
    }
}
