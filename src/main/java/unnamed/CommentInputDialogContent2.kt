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
 * Content of the comment input dialog: a tap-through area above a bottom sheet that hosts
 * CommentInputDialogBody. Every field except onBackgroundClick and modifier is passed to the body
 * unchanged.
 */
class CommentInputDialogContent2(
    val onBackgroundClick: () -> Unit,
    val modifier: Modifier,
    val inputState: CommentDialogSpec,
    val enabled: Boolean,
    val contentSlot: (Any?, Any?, Any?) -> Unit,
    val showHint: Boolean,
    val isSending: Boolean,
    val focusRequester: FocusRequester,
    val onTextChange: (String) -> Unit,
    val textState: MutableState<Any?>,
    val replyState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val focusState: MutableState<Any?>,
    val submitState: MutableState<Any?>,
    val placeholder: String,
    val draft: String,
    val title: String,
    val suggestions: List<Any>,
    val isReply: Boolean,
    val replyTarget: String,
    val keyboardController: SoftwareKeyboardController,
    val focusManager: FocusManager,
    val sendAction: (Any?, Any?, Any?) -> Unit,
    val onDismissRequest: () -> Unit,
    val coroutineScope: ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>,
    val draftState: MutableState<Any?>,
    val mentions: List<Any>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // imePadding on the full-size column lifts the whole layout when the soft keyboard opens.
        // Arrangement.Bottom keeps the sheet pinned just above the keyboard.
        Column(
            modifier = Modifier.fillMaxSize().imePadding(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // Weight 1f gives this box all the height the sheet leaves free, so any tap outside
            // the sheet reaches onBackgroundClick. Indication is null, so the tap shows no ripple.
            // The interaction source is remembered so it stays the same object across
            // recompositions.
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
            // The caller's modifier applies only to the sheet, not to the outer column. Only the
            // top corners are rounded because the bottom edge meets the screen or keyboard.
            Surface(
                modifier = modifier.fillMaxWidth().wrapContentHeight(),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                color = MaterialTheme.colorScheme.surface,
                tonalElevation = 8.dp,
                content = { CommentInputDialogBody(
                    spec = inputState,
                    enabled = enabled,
                    contentSlot = contentSlot,
                    showHint = showHint,
                    isSending = isSending,
                    focusRequester = focusRequester,
                    onTextChange = onTextChange,
                    textState = textState,
                    replyState = replyState,
                    loadingState = loadingState,
                    errorState = errorState,
                    focusState = focusState,
                    submitState = submitState,
                    placeholder = placeholder,
                    draft = draft,
                    title = title,
                    suggestions = suggestions,
                    isReply = isReply,
                    replyTarget = replyTarget,
                    keyboardController = keyboardController,
                    focusManager = focusManager,
                    sendAction = sendAction,
                    onDismissRequest = onDismissRequest,
                    coroutineScope = coroutineScope,
                    draftState = draftState,
                    mentions = mentions,
                ).invoke() },
            )
        }
    }
}
