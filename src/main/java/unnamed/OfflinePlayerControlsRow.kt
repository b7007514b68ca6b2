/*
 * Builds the bottom control area of an offline video player. It stacks a progress row, an optional
 * previous/next item navigator, and a row holding a toggle button, elapsed/total time text, and
 * lock and mute buttons. The class is a composable taking an AnimatedVisibilityScope. Each click
 * handler is a small object created inside remember, keyed on the values it captures, so it is
 * rebuilt only when those keys change. Progress is read from progressState during composition, so
 * the controls recompose as playback advances. lockedState and mutedState are each shared three
 * ways: by a button's colour, its click handler and its icon content.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer

import com.android.purebilibili.core.theme.resolveAdaptivePrimaryAccentColors

/**
 * index is the position of the current item in playlist. A negative index hides the navigator even
 * when the playlist has several items.
 */
class OfflinePlayerControlsRow(
    val player: ExoPlayer,
    val playlist: List<Any>,
    val index: Int,
    val progressState: State<ProgressInfo>,
    val controller: DownloadTask,
    val rateState: MutableState<Any?>,
    val menuState: MutableState<Any?>,
    val showSpeedControl: Boolean,
    val lockedState: MutableState<Boolean>,
    val mutedState: MutableState<Boolean>,
    val settingsState: MutableState<Any?>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(anim: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Reading progressState.value here subscribes this column to progress changes. The
            // snapshot then supplies current, duration and buffered to the position UI below.
            val progressInfo = progressState.value
            // The callback is remembered per player instance, so a new object is created only when
            // the player changes.
            val positionCallback = remember(player) { PlayerCallback(player, 9) }
            PlayerPositionUtil(
                progressInfo.current,
                progressInfo.duration,
                progressInfo.buffered,
                positionCallback,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The navigator is shown only when there is somewhere to move. With a playlist of size
            // 1, or with index -1, the whole row is skipped.
            if (playlist.size > 1 && index >= 0) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // At index 0 the previous button is disabled and drawn dimmer, at 0.08 alpha
                    // instead of 0.15.
                    val hasPrevious = index > 0
                    // The previous and next handlers receive the same arguments and differ only in
                    // the final 0 or 1.
                    val onPrevious = remember(playlist, index, controller, player, rateState) {
                        AdjacentEpisodeAction(playlist, index, controller, player, rateState, menuState, 0)
                    }
                    Surface(
                        onClick = onPrevious,
                        shape = RoundedCornerShape(8.dp),
                        color = if (hasPrevious) Color.White.copy(alpha = 0.15f) else Color.White.copy(alpha = 0.08f),
                        enabled = hasPrevious,
                        content = SharedComposableLambdas.sixthLambda,
                    )
                    // The label is 1-based: index 2 in a five-item playlist shows "3/5".
                    Text(
                        text = "${index + 1}/${playlist.size}",
                        color = Color.White.copy(alpha = 0.85f),
                        fontSize = 12.sp,
                    )
                    // The last item disables next. With five items and index 4, the check 4 < 4 is
                    // false.
                    val hasNext = index < playlist.size - 1
                    val onNext = remember(playlist, index, controller, player, rateState) {
                        AdjacentEpisodeAction(playlist, index, controller, player, rateState, menuState, 1)
                    }
                    Surface(
                        onClick = onNext,
                        shape = RoundedCornerShape(8.dp),
                        color = if (hasNext) Color.White.copy(alpha = 0.15f) else Color.White.copy(alpha = 0.08f),
                        enabled = hasNext,
                        content = SharedComposableLambdas.seventhLambda,
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The accent colours come from the current colour scheme. The lock and mute
                // buttons use them for their active colour and their icons.
                val adaptiveAccentColors = resolveAdaptivePrimaryAccentColors(MaterialTheme.colorScheme)
                val onToggle = remember(player) { PlayerToggleAction(player, 1) }
                IconButton(
                    onClick = onToggle,
                    modifier = Modifier.size(36.dp),
                    content = ComposeSlotLambda8(settingsState, 4),
                )
                // Both times are divided by 1000 and truncated before formatting. For example,
                // 65900 becomes 65 and 3000 becomes 3. This text reads progressState.value again
                // rather than using the progressInfo snapshot.
                Text(
                    text = UiHelpers.concatThree(
                        AppHelper.formatDuration((progressState.value.current / 1000L).toInt()),
                        " / ",
                        AppHelper.formatDuration((progressState.value.duration / 1000L).toInt()),
                    ),
                    color = Color.White.copy(alpha = 0.9f),
                    fontSize = 12.sp,
                )
                // The weighted spacer takes all free width, which pushes the lock and mute buttons
                // to the row's end.
                Spacer(modifier = Modifier.weight(1f))
                // The lock button, and the 8 dp gap after it, appear only when showSpeedControl is
                // true.
                if (showSpeedControl) {
                    val onLockedClick = remember(lockedState) { StateClickHandler(lockedState, 3) }
                    Surface(
                        onClick = onLockedClick,
                        shape = RoundedCornerShape(8.dp),
                        color = if (lockedState.value) {
                            adaptiveAccentColors.accent.copy(alpha = 0.9f)
                        } else {
                            Color.White.copy(alpha = 0.15f)
                        },
                        modifier = Modifier.size(40.dp),
                        content = PlayerIconContent(adaptiveAccentColors, lockedState, 0),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // This button reuses StateClickHandler and PlayerIconContent with different final
                // arguments: 4 instead of 3, and 1 instead of 0. Its colour logic is the reverse
                // of the lock button's. The accent shows while mutedState is false, and the dim
                // white shows while it is true.
                val onMutedClick = remember(mutedState) { StateClickHandler(mutedState, 4) }
                Surface(
                    onClick = onMutedClick,
                    shape = RoundedCornerShape(8.dp),
                    color = if (!mutedState.value) {
                        adaptiveAccentColors.accent.copy(alpha = 0.9f)
                    } else {
                        Color.White.copy(alpha = 0.15f)
                    },
                    modifier = Modifier.size(40.dp),
                    content = PlayerIconContent(adaptiveAccentColors, mutedState, 1),
                )
            }
        }
    }
}
