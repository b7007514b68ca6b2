/*
 * Draws the dimmed backdrop for the comment sheet and hosts the sheet content on top of it, as a
 * composable lambda that is invoked with an AnimatedVisibilityScope. The backdrop is a full-size
 * black scrim, and it can optionally accept taps. Every state holder and callback given to the
 * constructor is passed unchanged into VideoCommentSheetContent. This code only reads
 * overlayStyle, clickableBackdrop, isExpanded and onBackdropClick itself.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel

class CommentSheetHostOverlay(
    private val clickableBackdrop: Boolean,
    private val overlayStyle: InteractiveOverlayProgressVisual,
    private val isExpanded: Boolean,
    private val onBackdropClick: () -> Unit,
    private val state: ThreadListVisibility,
    private val displayMode: Int,
    private val uiPreset: UiPreset,
    private val nativeVariant: AndroidNativeVariant,
    private val immersive: Boolean,
    private val isLoading: State<Boolean>,
    private val commentCount: State<Int?>,
    private val sheetConfig: VideoCommentAppearance,
    private val showReplyInput: MutableState<Boolean>,
    private val replyTarget: MutableState<*>,
    private val selectedComment: MutableState<*>,
    private val inputText: MutableState<String>,
    private val focusedRoot: MutableState<Long?>,
    private val commentViewModel: VideoCommentViewModel,
    private val onClose: () -> Unit,
    private val onReply: Function1<*, *>,
    private val onLike: Function1<*, *>,
    private val onDelete: Function1<*, *>,
    private val onUserClick: (Long) -> Unit,
    private val videoId: Long?,
    private val inputState: Function4<*, *, *, *, *>,
    private val emoteMap: Map<*, *>,
    private val isVisible: Boolean,
    private val keyboardHeight: State<Int>,
    private val listOffset: State<*>,
    private val scrollPosition: State<*>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The scrim's transparency comes only from overlayStyle.scrimAlpha. For example, an alpha
        // of 0.5 gives half-transparent black over the whole available area.
        val scrimModifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = overlayStyle.scrimAlpha))
        val backdropClickModifier = if (clickableBackdrop) {
            // This remember sits inside the branch, so Compose keeps the interaction source only
            // while clickableBackdrop stays true. If the flag flips, the source is dropped and a
            // new one is created later.
            val interactionSource = remember { MutableInteractionSource() }
            // Setting indication to null means a tap on the scrim shows no ripple. The click
            // action is rebuilt only when isExpanded or onBackdropClick changes.
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = remember(isExpanded, onBackdropClick) { FlagGatedAction(isExpanded, 2, onBackdropClick) }
            )
        } else {
            // With no clickable modifier, the scrim itself adds no tap handling.
            Modifier
        }

        // The scrim modifier comes before the click modifier, so the dimming and the tap area
        // cover the same full size. The sheet content object is built again each time this lambda
        // recomposes, and it is invoked with the BoxWithConstraints receiver.
        BoxWithConstraints(
            modifier = scrimModifier.then(backdropClickModifier),
            content = { VideoCommentSheetContent(state, displayMode, uiPreset, nativeVariant, immersive, isLoading, clickableBackdrop, commentCount, sheetConfig, overlayStyle, showReplyInput, replyTarget, selectedComment, inputText, focusedRoot, commentViewModel, onClose, onReply, onLike, onDelete, onUserClick, videoId, inputState, emoteMap, isVisible, keyboardHeight, listOffset, scrollPosition).invoke(this, currentComposer, 0) }
        )
    }
}
