package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.data.model.response.AiAudioInfo
import com.android.purebilibili.data.model.response.AudioTrackUiModel
import com.android.purebilibili.data.model.response.SubtitleItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The scope the panel's setting rows store their changes on (`SpeedPanelContent`'s controller). */
typealias SettingsController = CoroutineScope

/** The picture's aspect mode the panel's holder keeps: the tree's video aspect file (`VideoAspectRatioKt`) names it `AspectRatioState`. */
typealias VideoAspectRatioMode = AspectRatioState

/** An action of the panel's action row (`onAction`); the tree holds none of its members and the page offers none. */
class VideoPlaybackControlActionSpec(val label: String)

/** A setting changed in the player's settings panel, stored on [controller]: 8 the long-press speed, 7 its lock. */
class SettingUpdateCallback(private val controller: SettingsController, private val context: Context, private val code: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        controller.launch {
            if (code == 8) SettingsManager.setLongPressSpeed(context, (value as Number).toFloat())
            else SettingsManager.setLongPressSpeedLock(context, value as Boolean)
        }
    }
}

/**
 * A playback setting changed in the panel's `SpeedSettingsPanel` rows, stored on [scope]: 11 remembering the last speed,
 * 12 the default speed, 13 double-tap seeking.
 */
class ClickHandler(private val scope: CoroutineScope, private val context: Context, private val code: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        scope.launch {
            when (code) {
                11 -> SettingsManager.setRememberLastPlaybackSpeed(context, value as Boolean)
                12 -> SettingsManager.setDefaultPlaybackSpeed(context, (value as Number).toFloat())
                else -> SettingsManager.setDoubleTapSeekEnabled(context, value as Boolean)
            }
        }
    }
}

/** The line under a row of the settings panel. */
@Composable
fun SettingsItemFooter() = SettingsDivider()

/** A speed as the panel's rows write it, "1.5x". */
fun formatSpeedLabel(speed: Float): String = PlaybackSpeeds.trimFloat(speed) + "x"

/** The settings panel's shared pieces its rows call. */
object ComposerUtil {
    /** The speeds a long press may play at, as the row's "当前 2.0x" writes them. */
    private val longPressSpeeds = listOf(1.5f, 2.0f, 2.5f, 3.0f)

    /** A chip row of the long-press speeds, [speed] marked. */
    @Composable
    fun speedSelector(speed: Float, onSpeedChange: (Float) -> Unit) =
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            longPressSpeeds.forEach { option -> chip("${option}x", option == speed) { onSpeedChange(option) } }
        }

    @Composable
    fun settingsDivider() = SettingsDivider()

    /** An option's text colour: the primary colour when chosen. */
    @Composable
    fun textColor(selected: Boolean): Color =
        if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant

    @Composable
    private fun chip(label: String, selected: Boolean, onClick: () -> Unit) =
        Box(Modifier.clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant).clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp)) {
            Text(label, color = textColor(selected), fontSize = 13.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
        }
}

/**
 * The player's settings panel (the tree's `VideoSettingsPanel`; only its holder [VideoSettingsPanelContent] and two of its
 * rows, `SpeedPanelContent`, are in the tree): at the player's end edge over a scrim that a touch outside closes. It
 * offers the playback speed ([currentSpeed], [onSpeedChange]), the default speed, double-tap seeking and its steps, the
 * long-press speed and its lock (stored, read by the page's loads and the player's tap and long-press handlers) and audio
 * only ([isAudioOnly], [onAudioOnly]).
 */
@Composable
fun VideoSettingsPanel(currentSpeed: Float, onSpeedChange: (Float) -> Unit, isAudioOnly: Boolean, onAudioOnly: () -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val longPressSpeed = SettingsManager.getLongPressSpeed(context).collectAsState(2.0f)
    val longPressLock = SettingsManager.getLongPressSpeedLock(context).collectAsState(false)
    val off = remember { mutableStateOf(false) }
    val none = remember { mutableStateOf(0f) }
    val spec = remember { VideoSettingsPanelSpec(16f, 8f, 48f, 24f, 16f, 16f, 0.6f, 32f, 8f, 12f, 6f) }
    val icon = Icons.Filled.Settings
    Box(Modifier.fillMaxSize().clickable(remember { MutableInteractionSource() }, null, onClick = onDismiss), contentAlignment = Alignment.CenterEnd) {
        Surface(Modifier.fillMaxHeight().width(320.dp).clickable(remember { MutableInteractionSource() }, null) {}) {
            VideoSettingsPanelContent(currentSpeed, 0, 0, 0, scope, VideoSettingsPanelActionPolicy(8, 32, 64, 12, 16), spec, context,
                off, off, none, none, longPressSpeed, remember { mutableStateOf(0) }, remember { mutableStateOf(AspectRatioState.FIT) },
                longPressLock, icon, icon, Icons.Filled.FastForward, icon, Icons.Filled.Speed, icon, Icons.Filled.Headphones, icon, icon, icon, icon,
                Icons.Filled.Lock, Icons.Filled.Close, icon, null, null, "播放设置", "", "", "", emptyList<Any>(), emptyList<Any>(),
                PlaybackSpeeds.SPEED_OPTIONS, emptyList<Any>(), onDismiss, {}, {}, {}, {}, onAudioOnly, {}, {}, onDismiss, {}, {}, {}, {},
                {}, {}, {}, onSpeedChange, isAudioOnly, false, false, false, false, false).invoke()
        }
    }
}

/**
 * The rows of the player's settings panel (the lambda its holder [VideoSettingsPanelContent] remembers, with the values it
 * hands in this order): the header ([title], [closeIcon] closes), 播放速度 (a chip a speed of [speedOptions], [currentSpeed]
 * marked, [onSpeedChange]), the tree's 长按倍速 and 长按倍速锁定 rows (`SpeedPanelContent` over [longPressSpeedState] and
 * [longPressLockState], stored on [scope]), its 默认播放速度 and 双击跳转 rows (`SpeedSettingsPanel`, over the stored speed and
 * seek settings) and 仅音频 ([isAudioOnly], [onAudioOnly]). The other values are those of the tree's
 * rows this panel does not draw (quality, HDR, Dolby, audio tracks, subtitles, the sleep timer, the aspect mode, the action
 * row), whose bodies are in no file.
 */
@Suppress("UNUSED_PARAMETER")
class VideoSettingsPanelItems(
    private val currentSpeed: Float, defaultSpeedIndex: Int, maxCount: Int, columnCount: Int, private val scope: CoroutineScope,
    actionPolicy: VideoSettingsPanelActionPolicy, private val spec: VideoSettingsPanelSpec, private val context: Context,
    expandedState: State<Boolean>, visibleState: State<Boolean>, progressState: State<Float>, bufferState: State<Float>,
    private val longPressSpeedState: State<Float>, qualityState: State<Int>, modeState: State<VideoAspectRatioMode>,
    private val longPressLockState: State<Boolean>, headerIcon: ImageVector, checkIcon: ImageVector, private val seekIcon: ImageVector,
    sleepIcon: ImageVector, private val speedIcon: ImageVector, qualityIcon: ImageVector, private val audioIcon: ImageVector,
    dolbyIcon: ImageVector, hdrIcon: ImageVector, danmakuIcon: ImageVector, actionIcon: ImageVector, private val lockIcon: ImageVector,
    private val closeIcon: ImageVector, bufferIcon: ImageVector, aiAudioInfo: AiAudioInfo?, sleepMinutes: Int?,
    private val title: String, subtitle: String, label: String, aiSummary: String, hdrOptions: List<*>, qualityOptions: List<*>,
    private val speedOptions: List<*>, actionItems: List<*>, onDismiss: () -> Unit, onReset: () -> Unit, onSleep: () -> Unit,
    onPlayback: () -> Unit, onSpeed: () -> Unit, private val onAudioOnly: () -> Unit, onDolby: () -> Unit, onHdr: () -> Unit,
    private val onClose: () -> Unit, onSleepChange: (Int?) -> Unit, onDanmakuChange: (Boolean) -> Unit,
    onSubtitleChange: (SubtitleItem?) -> Unit, onAudioTrackChange: (AudioTrackUiModel) -> Unit, onQualityChange: (Int) -> Unit,
    onAiLanguageChange: (String) -> Unit, onAction: (VideoPlaybackControlActionSpec) -> Unit, private val onSpeedChange: (Float) -> Unit,
    private val isAudioOnly: Boolean, isDolby: Boolean, isHdr: Boolean, isLoading: Boolean, showDanmaku: Boolean, isCompact: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.item(key = "header") {
            Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                IconButton(onClick = onClose) { Icon(closeIcon, "关闭") }
            }
        }
        list.item(key = "speed") {
            Column(Modifier.fillMaxWidth().padding(horizontal = spec.rowHorizontalPadding.dp, vertical = spec.rowVerticalPadding.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(speedIcon, null, Modifier.size(spec.iconSize.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
                    Spacer(Modifier.width(spec.iconGap.dp))
                    Text("播放速度", fontSize = 16.sp, fontWeight = FontWeight.Medium)
                }
                Spacer(Modifier.height(8.dp))
                Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(spec.chipSpacing.dp)) {
                    speedOptions.forEach { option ->
                        val speed = (option as Number).toFloat()
                        Box(Modifier.clip(RoundedCornerShape(spec.chipCornerRadius.dp)).background(MaterialTheme.colorScheme.surfaceVariant)
                            .clickable { onSpeedChange(speed) }.height(spec.chipHeight.dp), contentAlignment = Alignment.Center) {
                            OptionTextComposable(spec, speed == currentSpeed, formatSpeedLabel(speed), 0).invoke()
                        }
                    }
                }
            }
            ComposerUtil.settingsDivider()
        }
        list.item(key = "long_press_speed") { SpeedPanelContent(scope, context, speedIcon, longPressSpeedState).invoke(this, currentComposer, 0) }
        list.item(key = "long_press_lock") { SpeedPanelContent(lockIcon, scope, context, longPressLockState).invoke(this, currentComposer, 0) }
        list.item(key = "default_speed") {
            with(SpeedSettingsPanel(0, context, speedIcon, scope, SettingsManager.getRememberLastPlaybackSpeed(context).collectAsState(false),
                SettingsManager.getDefaultPlaybackSpeed(context).collectAsState(1f))) { invoke() }
        }
        list.item(key = "double_tap_seek") {
            with(SpeedSettingsPanel(1, context, seekIcon, scope, SettingsManager.getSeekForwardSeconds(context).collectAsState(10),
                SettingsManager.getSeekBackwardSeconds(context).collectAsState(10))) { invoke() }
        }
        list.item(key = "audio_only") { SettingsSwitchItem(audioIcon, "仅音频", "关闭画面，只播放声音", isAudioOnly, { onAudioOnly() }) }
    }
}
