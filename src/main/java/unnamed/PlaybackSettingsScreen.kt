/*
 * Builds the playback settings page. The screen hands its title and page number to
 * SettingsContentPage, and the content stacks three settings groups. Each setting is read from
 * SettingsManager as a flow collected into Compose state, with a fixed starting value that shows
 * until the first stored value arrives. The two action classes write a changed value on a given
 * coroutine scope. PlaybackSpeedSlider, SeekSecondsSelector and the private chip draw the pickers.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.purebilibili.core.theme.IOSBlue
import com.android.purebilibili.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** The playback page (`playback_settings`): default speed, double-tap seek steps, playback and interaction rows. */
@Composable
fun PlaybackSettingsScreen(viewModel: SettingsViewModel, onBack: () -> Unit) =
    SettingsContentPage("播放设置", 2, viewModel, onBack)

@Composable
fun PlaybackSettingsContent(viewModel: SettingsViewModel, state: SettingsUiState, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The scope belongs to this composition, so any write launched on it is cancelled if the page
    // leaves before the write finishes.
    val scope = rememberCoroutineScope()
    // Until the store emits, remembering is off, the speed is 1.0 and both seek steps are 10
    // seconds.
    val rememberLastSpeed = SettingsManager.getRememberLastPlaybackSpeed(context).collectAsStateWithLifecycle(false)
    val defaultSpeed = SettingsManager.getDefaultPlaybackSpeed(context).collectAsStateWithLifecycle(1.0f)
    val seekForward = SettingsManager.getSeekForwardSeconds(context).collectAsStateWithLifecycle(10)
    val seekBackward = SettingsManager.getSeekBackwardSeconds(context).collectAsStateWithLifecycle(10)
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The first group's panel gets the two speed states and index 0, and it is invoked
        // directly with the group's scope as its receiver.
        SettingsGroup { PlaybackSettingsPanel(scope, context, rememberLastSpeed, defaultSpeed, 0).invoke(this, currentComposer, 0) }
        SettingsGroup {
            Column(Modifier.padding(horizontal = 16.dp)) {
                // The seek panel's content runs in an AnimatedVisibilityScope.
                AnimatedVisibility(visible = true) { PlaybackSettingsPanel(scope, context, seekForward, seekBackward, 1).invoke(this, currentComposer, 0) }
            }
        }
        SettingsGroup {
            // The interaction rows get the subtitle hint text plus thirteen collected settings.
            // Their starting values, such as three reply previews, order CONTINUE_CURRENT_LOGIC
            // and subtitles AUTO, show until the stored ones load.
            PlaybackInteractionSettingsContent(
                context, scope, "打开带字幕的视频时，按此选择启用字幕", state, viewModel,
                SettingsManager.getContinuePlaybackPopupEnabled(context).collectAsStateWithLifecycle(true),
                SettingsManager.getAutoPlayNext(context).collectAsStateWithLifecycle(true),
                SettingsManager.getPlaylistLoopEnabled(context).collectAsStateWithLifecycle(true),
                SettingsManager.getPlaybackOrder(context).collectAsStateWithLifecycle(PlaybackOrder.CONTINUE_CURRENT_LOGIC),
                SettingsManager.getAutoSubtitlePreference(context).collectAsStateWithLifecycle(AutoSubtitlePreference.AUTO),
                SettingsManager.getVideoDescriptionExpandedByDefault(context).collectAsStateWithLifecycle(false),
                SettingsManager.getAiSummaryEnabled(context).collectAsStateWithLifecycle(true),
                SettingsManager.getVideoNoteEnabled(context).collectAsStateWithLifecycle(true),
                SettingsManager.getVideoNoteCollapsedByDefault(context).collectAsStateWithLifecycle(true),
                SettingsManager.getReplyPreviewCount(context).collectAsStateWithLifecycle(3),
                SettingsManager.getCommentSendSuccessCheck(context).collectAsStateWithLifecycle(false),
                SettingsManager.getCommentDecorationsEnabled(context).collectAsStateWithLifecycle(true),
                SettingsManager.getImageLongPressSave(context).collectAsStateWithLifecycle(true)
            )
        }
    }
}

/** A change on the playback page, stored on [scope]: 23 turns remembering the last speed on or off, 24 sets the default speed. */
class PlaybackSettingAction(private val scope: CoroutineScope, private val context: Context, private val code: Int) : (Any?) -> Unit {
    /**
     * The write runs later on the scope, so the call returns at once. The value must be a Boolean
     * for 23 and a Number otherwise, and a null or other type throws inside the launched
     * coroutine.
     */
    override fun invoke(value: Any?) {
        scope.launch {
            // Any code other than 23 sets the default speed, and a Double such as 1.5 is narrowed
            // to 1.5f.
            if (code == 23) SettingsManager.setRememberLastPlaybackSpeed(context, value as Boolean)
            else SettingsManager.setDefaultPlaybackSpeed(context, (value as Number).toFloat())
        }
    }
}

/** A double-tap seek step chosen on the playback page: 14 is the forward step, 15 the backward one. */
class SeekSettingAction(private val scope: CoroutineScope, private val context: Context, private val code: Int) : (Any?) -> Unit {
    /**
     * Both codes expect an Int, and any code other than 14 writes the backward step.
     */
    override fun invoke(value: Any?) {
        scope.launch {
            if (code == 14) SettingsManager.setSeekForwardSeconds(context, value as Int)
            else SettingsManager.setSeekBackwardSeconds(context, value as Int)
        }
    }
}

/** A slider over the preset speeds' range (in 0.05 steps), with the presets as one-tap choices below it. */
@Composable
fun PlaybackSpeedSlider(
    speed: Float,
    onSpeedChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    compact: Boolean = false
) {
    // The slider's range comes from the first and last preset, so the list must be non-empty and
    // in ascending order.
    @Suppress("UNCHECKED_CAST")
    val presets = PlaybackSpeeds.SPEED_OPTIONS as List<Float>
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (title != null) Text("$title：${PlaybackSpeeds.trimFloat(speed)}x", color = MaterialTheme.colorScheme.onSurface, fontSize = 15.sp)
        if (subtitle != null && !compact) Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        // Slider values snap to 0.05 steps before they are passed on: 1.37 times 20 is 27.4, which
        // rounds to 27, and 27 / 20 gives 1.35.
        Slider(
            value = speed,
            onValueChange = { onSpeedChange((it * 20).roundToInt() / 20f) },
            valueRange = presets.first()..presets.last()
        )
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // A chip is marked only when the speed equals its preset exactly, which a snapped
            // slider value can reach. Tapping a chip passes its preset unchanged.
            presets.forEach { preset -> SettingsChoiceChip("${PlaybackSpeeds.trimFloat(preset)}x", preset == speed) { onSpeedChange(preset) } }
        }
    }
}

/** The double-tap seek step choices, in whole seconds. */
@Composable
fun SeekSecondsSelector(seconds: Int, onSecondsChange: (Int) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // A stored step outside these five, such as 7, leaves no chip marked until one is tapped.
        listOf(5, 10, 15, 20, 30).forEach { step -> SettingsChoiceChip("${step}秒", step == seconds) { onSecondsChange(step) } }
    }
}

@Composable
private fun SettingsChoiceChip(label: String, selected: Boolean, onClick: () -> Unit) {
    // Clipping comes before the background and the click so both follow the rounded corners.
    // Padding comes after the click so the whole padded chip takes taps.
    Box(
        Modifier.clip(RoundedCornerShape(8.dp))
            .background(if (selected) IOSBlue else MaterialTheme.colorScheme.surfaceVariant)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        Text(label, color = if (selected) Color.White else MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
    }
}
