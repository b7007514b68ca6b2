package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.clickable
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import kotlin.math.roundToInt
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.feature.live.LivePlayerUiState
import com.android.purebilibili.feature.video.ui.overlay.createPlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces LivePlayerScreenContent (the tree's live room body) calls, written from its calls.

/** The room's danmaku layer keeps this much room free above and below it, in dp. */
data class OverlayInsets(val top: Int, val bottom: Int)

/** The picture's shape: the stream's own (null) or a fixed width-to-height ratio. */
enum class AspectRatioState(val ratio: Float?) { FIT(null), RATIO_16_9(16f / 9f), RATIO_4_3(4f / 3f) }

/** The shared-element key of a live room's cover and player. */
fun sharedElementKey(roomId: Long): Any = "live_room_$roomId"

fun Modifier.roundedClip(radius: Float): Modifier = clip(RoundedCornerShape(radius.dp))

/** The live player's dialog texts. */
object LivePlayerDialogContent {
    const val retry = "重试"
}

/** The rows of the room's 信息 dialog ([LivePlayerInfoContent]): a label over its value. */
object LivePlayerInfoRows {
    @Composable
    @JvmStatic
    fun overline(label: String, value: String) {
        Column {
            Text(label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The rows of the room's 弹幕设置 dialog ([DanmakuSettingsDialogContent]). */
object LiveSettingsRows {
    /** A labelled switch; a touch on the row or the switch hands on the new value. */
    @Composable
    fun SettingSwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        Row(Modifier.fillMaxWidth().clickable { onCheckedChange(!checked) }, verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            Switch(checked, onCheckedChange)
        }
    }

    /** The danmaku's opacity over the picture, from 0.2 to 1. */
    @Composable
    fun SettingSliderRow(value: Float, onValueChange: (Float) -> Unit) {
        Column {
            Text("弹幕透明度 ${(value * 100).roundToInt()}%")
            Slider(value, onValueChange, valueRange = 0.2f..1f)
        }
    }
}

/** Pieces of the room page's dialogs. */
object LiveScreenComposables {
    /** The body of the 弹幕设置 dialog's full-width button, which closes it. */
    val surfaceContent: @Composable () -> Unit = {
        Text("完成", Modifier.padding(vertical = 10.dp), textAlign = TextAlign.Center)
    }
}

val LIVE_PLAYER_MUTED = booleanPreferencesKey("live_player_muted")

/** Stores the live player's mute switch, read when a room opens. */
fun CoroutineScope.save(context: Context, muted: Boolean) = launch {
    context.settingsDataStore.edit { it[LIVE_PLAYER_MUTED] = muted }
}

/** The room's picture: the player's view at the chosen ratio (the stream's own when none), nothing before there is a player. */
@Composable
fun LiveVideoStage(
    isLive: Boolean,
    isOverlayHidden: Boolean,
    exoPlayer: ExoPlayer?,
    videoInfoState: MutableState<AspectRatioState>,
    uiState: MutableState<LivePlayerUiState?>,
) {
    if (exoPlayer == null || uiState.value is LivePlayerUiState.Error) return
    val ratio = videoInfoState.value.ratio
    AndroidView({ createPlayerView(exoPlayer, it) }, if (ratio != null) Modifier.fillMaxWidth().aspectRatio(ratio) else Modifier.fillMaxSize())
}

/**
 * The room's controls over the picture: a top bar (back, title and streamer) and a bottom row (play, danmaku,
 * quality, audio only, mute, settings, lock); locked, only the lock shows; the settings row holds keep-screen-on and
 * reload; 弹幕设置 opens the page's danmaku settings dialog.
 */
@Composable
fun LivePlayerControlsOverlay(
    showControls: Boolean,
    isLocked: Boolean,
    hideTopBar: Boolean,
    title: String,
    ownerName: String,
    onPlayPause: () -> Unit,
    onLockToggle: () -> Unit,
    onBack: () -> Unit,
    onPip: (() -> Unit)?,
    showSettings: Boolean,
    onSettingsToggle: () -> Unit,
    isFullscreen: Boolean,
    isDanmakuEnabled: Boolean,
    onDanmakuToggle: () -> Unit,
    onQualityClick: () -> Unit,
    onDanmakuSettingsClick: () -> Unit,
    onRetry: () -> Unit,
    isAudioOnly: Boolean,
    onAudioOnlyToggle: () -> Unit,
    isMuted: Boolean,
    onMuteToggle: () -> Unit,
    onVideoInfoClick: () -> Unit,
    onPlaylistClick: () -> Unit,
    onCoverClick: () -> Unit,
    aspectRatio: Float?,
    onAspectRatioClick: () -> Unit,
    roomName: String,
    onShareClick: () -> Unit,
    keepScreenOn: Boolean,
    onKeepScreenOnToggle: () -> Unit,
    overVideo: Boolean,
    reserveStatusBar: Boolean,
    topPadding: Dp,
) {
    if (!showControls) return
    val shade = Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.4f)).padding(horizontal = 4.dp)
    Box(Modifier.fillMaxSize().padding(top = if (reserveStatusBar) 24.dp else topPadding)) {
        if (!isLocked && !hideTopBar) {
            Row(shade.align(Alignment.TopStart), verticalAlignment = Alignment.CenterVertically) {
                ControlText("返回", onBack)
                Column(Modifier.weight(1f)) {
                    Text(title.ifEmpty { roomName }, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(ownerName, color = Color.White.copy(alpha = 0.8f), maxLines = 1)
                }
                onPip?.let { ControlText("小窗", it) }
            }
        }
        Column(Modifier.align(Alignment.BottomStart).fillMaxWidth()) {
            if (showSettings && !isLocked) {
                Row(shade, horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                    ControlText(if (keepScreenOn) "常亮:开" else "常亮:关", onKeepScreenOnToggle)
                    ControlText("刷新", onRetry)
                    ControlText("信息", onVideoInfoClick)
                }
            }
            Row(shade.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                if (!isLocked) {
                    ControlText("播放/暂停", onPlayPause)
                    ControlText(if (isDanmakuEnabled) "弹幕:开" else "弹幕:关", onDanmakuToggle)
                    ControlText("画质", onQualityClick)
                    ControlText("弹幕设置", onDanmakuSettingsClick)
                    ControlText(if (isAudioOnly) "视频" else "仅音频", onAudioOnlyToggle)
                    ControlText(if (isMuted) "取消静音" else "静音", onMuteToggle)
                    ControlText("设置", onSettingsToggle)
                }
                ControlText(if (isLocked) "解锁" else "锁定", onLockToggle)
            }
        }
    }
}

@Composable
private fun ControlText(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(text, color = Color.White) }
}
