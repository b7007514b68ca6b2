package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.core.util.FormatUtils
import com.android.purebilibili.data.model.response.SponsorSegment
import com.android.purebilibili.data.model.response.ViewPoint
import com.android.purebilibili.feature.video.player.PlaybackControls
import com.android.purebilibili.feature.video.ui.overlay.OverlayPlaybackButton
import com.android.purebilibili.feature.video.ui.overlay.PlaybackDebugInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The pieces the tree's bangumi player view (BangumiPlayerView, BangumiPlayerComponents.kt) and its skip button
// (SponsorSkipButton, SponsorSkipUi.kt) call, written from their calls.

/** The danmaku layer's top inset in dp: fullscreen keeps the status bar's height free. */
fun resolveDanmakuTopPadding(isFullscreen: Boolean): Int = if (isFullscreen) 24 else 0

/** The speed a long press plays at until it is let go (SettingsStore2.getAxisRatio). */
val LONG_PRESS_SPEED = floatPreferencesKey("long_press_speed")

fun longPressSpeedFlow(context: Context): Flow<Float> = context.settingsDataStore.data.map { it[LONG_PRESS_SPEED] ?: 2.0f }

/**
 * The bangumi player's controls over the picture (the tree's overlay is in no file): shown while [visible],
 * a tap on the picture toggles them ([BangumiPlayerView]). Top: back, the episode's [title] and [subtitle],
 * the lock; middle: play/pause; bottom: the position, 弹幕 on or off, the quality ([quality], a touch lists
 * [qualityLabels], a choice goes to [onQualitySelect] by index) and 全屏 / 退出全屏 ([onFullscreenToggle]).
 * Locked, only the lock shows. The other values the view hands on are not drawn here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BangumiPlayerOverlay(
    player: ExoPlayer,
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
    visible: Boolean,
    onToggleControls: () -> Unit,
    isFullscreen: Boolean,
    isLocked: Boolean,
    onLockToggle: () -> Unit,
    qualityIndex: Int,
    qualityLabels: List<String>,
    list2: List<String>,
    flag1: Boolean,
    flag2: Boolean,
    onQualitySelect: (Int) -> Unit,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    showDanmaku: Boolean,
    onDanmakuToggle: () -> Unit,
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
    resizeMode: VideoAspectRatio,
    onResizeModeChange: (VideoAspectRatio) -> Unit,
    viewPoints: List<ViewPoint>,
    index: Int,
    onIndexChange: (Int) -> Unit,
    flag5: Boolean,
    count3: Int,
    onFullscreenToggle: () -> Unit,
    onActionB: () -> Unit,
    onScreenshotClick: () -> Unit,
    onActionC: () -> Unit,
    onScreenshot: (Bitmap?) -> Unit
) {
    if (!visible) return
    var showQualities by remember { mutableStateOf(false) }
    val shade = Modifier.fillMaxWidth().background(Color(0x66000000)).padding(horizontal = 4.dp)
    Box(Modifier.fillMaxSize()) {
        Row(shade.align(Alignment.TopStart), verticalAlignment = Alignment.CenterVertically) {
            if (!isLocked) {
                IconButton(onClick = onBackClick) { Icon(Icons.Filled.ArrowBack, "返回", tint = Color.White) }
                Column(Modifier.weight(1f)) {
                    Text(title, color = Color.White, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    if (subtitle.isNotEmpty()) Text(subtitle, color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp, maxLines = 1)
                }
            } else {
                Box(Modifier.weight(1f))
            }
            IconButton(onClick = onLockToggle) { Icon(if (isLocked) Icons.Filled.Lock else Icons.Filled.LockOpen, if (isLocked) "解锁" else "锁定", tint = Color.White) }
        }
        if (isLocked) return@Box
        OverlayPlaybackButton(isPlaying = player.isPlaying, onClick = { PlaybackControls.togglePlayPause(player) }, size = 56.dp,
            touchSize = 56.dp, iconSize = 40.dp, modifier = Modifier.align(Alignment.Center))
        Column(Modifier.align(Alignment.BottomStart).fillMaxWidth()) {
            if (showQualities) Row(shade, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                qualityLabels.forEachIndexed { i, label ->
                    Text(label, color = if (i == qualityIndex) Color(0xFFFB7299) else Color.White, fontSize = 13.sp,
                        modifier = Modifier.clickable { showQualities = false; if (i != qualityIndex) onQualitySelect(i) }.padding(6.dp))
                }
            }
            Row(shade, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("${FormatUtils.formatDuration((positionMs / 1000).toInt())} / ${FormatUtils.formatDuration((durationMs / 1000).toInt())}",
                    color = Color.White, fontSize = 12.sp, modifier = Modifier.weight(1f))
                Text(if (showDanmaku) "弹幕:开" else "弹幕:关", color = Color.White, fontSize = 13.sp,
                    modifier = Modifier.clickable(onClick = onDanmakuToggle).padding(6.dp))
                Text(quality.ifEmpty { "画质" }, color = Color.White, fontSize = 13.sp,
                    modifier = Modifier.clickable { showQualities = !showQualities }.padding(6.dp))
                IconButton(onClick = onFullscreenToggle) {
                    Icon(if (isFullscreen) Icons.Filled.FullscreenExit else Icons.Filled.Fullscreen, if (isFullscreen) "退出全屏" else "全屏", tint = Color.White)
                }
            }
        }
    }
}

/** The icon of a button that closes or dismisses something ([SponsorSkipButton]'s dismiss). */
@Composable
fun rememberAppClearIcon(): ImageVector = remember { Icons.Filled.Clear }

/** [SponsorSkipButton]'s body: 跳过 and the segment's category, which skips it, and a dismiss icon. */
@Composable
fun renderSponsorSkipButton(segment: SponsorSegment?, onSkip: () -> Unit, onDismiss: () -> Unit, dismissIcon: ImageVector) {
    if (segment == null) return
    Row(Modifier.padding(16.dp).clip(RoundedCornerShape(12.dp)).background(Color.Black.copy(alpha = 0.8f)).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Text("跳过" + segment.categoryName, color = Color.White, fontSize = 13.sp, modifier = Modifier.clickable(onClick = onSkip).padding(6.dp))
        IconButton(onClick = onDismiss) { Icon(dismissIcon, "关闭", tint = Color.White) }
    }
}
