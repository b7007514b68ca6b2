/*
 * Lays out a full-height, bottom-anchored dialog. An invisible tap area fills the space above, and
 * a rounded sheet holds the comment input body. The class is a composable function object: its
 * constructor captures every value, state holder and callback, and invoke() passes them all
 * unchanged to CommentInputDialogBody, which renders inside the sheet. The MutableState fields are
 * passed as the same objects the caller holds, so the body reads and writes the caller's state
 * directly. imePadding on the outer column keeps the sheet above the on-screen keyboard.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp

/**
 * Every field is a val and is read only inside invoke(). Plain values such as text, hint or
 * isSending change only when the caller builds a new instance. Values inside the MutableState
 * fields can change without a new instance, and reading them triggers recomposition.
 */
class CommentInputDialogContent2(
    val onBackgroundClick: () -> Unit,
    val modifier: Modifier,
    val spec: CommentDialogSpec,
    val autoFocus: Boolean,
    val onDraftChange: (Any?, Any?, Any?) -> Unit,
    val enabled: Boolean,
    val isSending: Boolean,
    val focusRequester: FocusRequester,
    val onMentionSearch: (String) -> Unit,
    val textFieldValueState: MutableState<Any?>,
    val imagesState: MutableState<Any?>,
    val forwardState: MutableState<Any?>,
    val showMentionPanelState: MutableState<Any?>,
    val showEmojiPanelState: MutableState<Any?>,
    val mentionKeywordState: MutableState<Any?>,
    val text: String,
    val hint: String,
    val title: String,
    val mentionCandidates: List<Any>,
    val isMentionLoading: Boolean,
    val mentionMessage: String,
    val keyboardController: SoftwareKeyboardController,
    val focusManager: FocusManager,
    val onSend: (Any?, Any?, Any?) -> Unit,
    val onEmojiPanelOpen: () -> Unit,
    val imagePickerLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>,
    val selectedEmojiTab: MutableState<Any?>,
    val emojiList: List<Any>,
) : @Composable () -> Unit {
    /**
     * Each call emits the same two children in a fixed order: the tap area first, then the sheet.
     * Because the column uses Arrangement.Bottom, the sheet always ends up at the bottom edge.
     */
    @Composable
    override fun invoke() {
        // fillMaxSize plus imePadding means the keyboard's height is taken away from the column.
        // The weighted box absorbs that loss, so the sheet keeps its own height and moves up.
        Column(
            modifier = Modifier.fillMaxSize().imePadding(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this box all the height left after the sheet measures its wrapped
            // content. The clickable has indication = null, so a tap shows no ripple. The
            // interaction source is remembered so the same object is reused on every
            // recomposition. Taps here call onBackgroundClick, and taps on the sheet do not reach
            // it.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onBackgroundClick,
                    ),
            )
            // Only the sheet uses the caller's modifier, not the outer column. Only the top
            // corners are rounded, so the sheet meets the bottom edge flush. Whenever this content
            // recomposes, a new CommentInputDialogBody is built and invoked at once, so it behaves
            // like a plain composable call inside the Surface.
            Surface(
                modifier = modifier.fillMaxWidth().wrapContentHeight(),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                color = MaterialTheme.colorScheme.surface,
                tonalElevation = 8.dp,
                content = { CommentInputDialogBody(
                    spec = spec,
                    autoFocus = autoFocus,
                    onDraftChange = onDraftChange,
                    enabled = enabled,
                    isSending = isSending,
                    focusRequester = focusRequester,
                    onMentionSearch = onMentionSearch,
                    textFieldValueState = textFieldValueState,
                    imagesState = imagesState,
                    forwardState = forwardState,
                    showMentionPanelState = showMentionPanelState,
                    showEmojiPanelState = showEmojiPanelState,
                    mentionKeywordState = mentionKeywordState,
                    text = text,
                    hint = hint,
                    title = title,
                    mentionCandidates = mentionCandidates,
                    isMentionLoading = isMentionLoading,
                    mentionMessage = mentionMessage,
                    keyboardController = keyboardController,
                    focusManager = focusManager,
                    onSend = onSend,
                    onEmojiPanelOpen = onEmojiPanelOpen,
                    imagePickerLauncher = imagePickerLauncher,
                    selectedEmojiTab = selectedEmojiTab,
                    emojiList = emojiList,
                ).invoke() },
            )
        }
    }
}
