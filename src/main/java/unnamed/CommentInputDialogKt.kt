/*
 * A composable comment dialog keeps the draft text, attached images and a forward flag in
 * remembered state, and passes those state holders to its content so the children edit the same
 * values. Each time `visible` turns true, the draft is reset from the initial values. Focus and
 * the keyboard are requested when autoFocus is set and the emoji panel is closed, and the keyboard
 * is hidden again on disposal. Every text edit, including inserted mentions, goes through
 * onTextFieldValueChange. That function stores the value, reports the draft through onDraftChange
 * and opens or closes the mention panel from the match found at the cursor.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun CommentInputDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    onSend: (String, List<Uri>, Boolean) -> Unit,
    isSending: Boolean,
    title: String,
    hint: String,
    enabled: Boolean,
    autoFocus: Boolean,
    modifier: Modifier = Modifier,
    onEmojiPanelOpen: () -> Unit,
    mentionCandidates: List<CommentMentionCandidate>,
    isMentionLoading: Boolean,
    mentionMessage: String,
    onMentionSearch: (String) -> Unit,
    initialText: String,
    initialImages: List<Uri>,
    initialForward: Boolean,
    onDraftChange: (String, List<Uri>, Boolean) -> Unit,
    emojiList: List<Any>
) {
    val configuration = LocalConfiguration.current
    // Width must be strictly greater than height, so a square screen counts as portrait.
    val isLandscape = configuration.screenWidthDp > configuration.screenHeightDp
    // Landscape uses a more compact layout
    val dialogSpec = remember(isLandscape) {
        if (isLandscape) CommentDialogSpec(64, 112, 196, 18) else CommentDialogSpec(84, 136, 220, 16)
    }
    // The cursor starts after the last character, so "hi" gives TextRange(2).
    val textFieldValueState = remember {
        mutableStateOf(TextFieldValue(initialText, TextRange(initialText.length)))
    }
    val forwardState = remember { mutableStateOf(initialForward) }
    val showEmojiPanelState = remember { mutableStateOf(false) }
    val showMentionPanelState = remember { mutableStateOf(false) }
    val mentionKeywordState = remember { mutableStateOf("") }
    val selectedEmojiTab = remember { mutableStateOf(0) }
    val imagesState = remember { mutableStateOf(initialImages) }
    val text = textFieldValueState.value.text
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The keyboard is hidden and focus cleared before onDismiss runs, so closing never leaves the
    // keyboard open over the screen below.
    val dismiss: () -> Unit = {
        keyboardController?.hide()
        focusManager.clearFocus()
        onDismiss()
    }
    // Each pick allows at most 4 items, and the picked URIs are appended to the images already
    // attached.
    val imagePickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(4)
    ) { uris ->
        if (uris.isNotEmpty()) {
            val images = imagesState.value + uris
            imagesState.value = images
            onDraftChange(textFieldValueState.value.text, images, forwardState.value)
        }
    }

    // Reset the draft each time the dialog is shown
    LaunchedEffect(visible) {
        if (visible) {
            textFieldValueState.value = TextFieldValue(initialText, TextRange(initialText.length))
            forwardState.value = initialForward
            imagesState.value = initialImages
            showEmojiPanelState.value = false
            showMentionPanelState.value = false
            mentionKeywordState.value = ""
        }
    }
    // Keying on the emoji panel flag means closing the panel starts focus and the keyboard again,
    // while opening it skips the request.
    LaunchedEffect(showEmojiPanelState.value, visible, autoFocus) {
        if (visible && autoFocus && !showEmojiPanelState.value) {
            requestFocusWithKeyboard(focusRequester, keyboardController)
        }
    }
    // onDispose sees the `visible` value from when the effect started, so the keyboard is hidden
    // only when a visible dialog is hidden or leaves composition.
    DisposableEffect(visible) {
        onDispose {
            if (visible) {
                keyboardController?.hide()
                focusManager.clearFocus()
            }
        }
    }
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + slideInVertically(initialOffsetY = { totalSize -> totalSize }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { totalSize2 -> totalSize2 })
    ) {
        // The content receives the state holders themselves rather than their values, so its edits
        // land in the same state that the reset effect and the picker use.
        CommentInputDialogContent(
            dismiss,
            modifier,
            dialogSpec,
            autoFocus,
            onDraftChange,
            enabled,
            isSending,
            focusRequester,
            onMentionSearch,
            textFieldValueState,
            imagesState,
            forwardState,
            showMentionPanelState,
            showEmojiPanelState,
            mentionKeywordState,
            text,
            hint,
            title,
            mentionCandidates,
            isMentionLoading,
            mentionMessage,
            keyboardController,
            focusManager,
            onSend,
            onEmojiPanelOpen,
            imagePickerLauncher,
            selectedEmojiTab,
            emojiList
        ).invoke(this, currentComposer, 0)
    }
}

fun insertMention(
    textFieldValueState: MutableState<TextFieldValue>,
    onDraftChange: (String, List<Uri>, Boolean) -> Unit,
    onMentionSearch: (String) -> Unit,
    imagesState: MutableState<List<Uri>>,
    forwardState: MutableState<Boolean>,
    showMentionPanelState: MutableState<Boolean>,
    showEmojiPanelState: MutableState<Boolean>,
    mentionKeywordState: MutableState<String>,
    insertion: String
) {
    // The insertion point is the selection end, clamped to the text length. For "ab" with the
    // cursor at 1, inserting "@x " gives "a@x b" with the new cursor at 4.
    val cursor = textFieldValueState.value.selection.end
        .coerceIn(0, textFieldValueState.value.text.length)
    val text = textFieldValueState.value.text.replaceRange(cursor, cursor, insertion)
    val newCursor = insertion.length + cursor
    // Routing through the shared change handler applies the length limit, so an insertion that
    // would pass it is dropped without any change.
    onTextFieldValueChange(
        onDraftChange,
        onMentionSearch,
        textFieldValueState,
        imagesState,
        forwardState,
        showMentionPanelState,
        showEmojiPanelState,
        mentionKeywordState,
        TextFieldValue(text, TextRange(newCursor))
    )
}

fun onTextFieldValueChange(
    onDraftChange: (String, List<Uri>, Boolean) -> Unit,
    onMentionSearch: (String) -> Unit,
    textFieldValueState: MutableState<TextFieldValue>,
    imagesState: MutableState<List<Uri>>,
    forwardState: MutableState<Boolean>,
    showMentionPanelState: MutableState<Boolean>,
    showEmojiPanelState: MutableState<Boolean>,
    mentionKeywordState: MutableState<String>,
    value: TextFieldValue
) {
    // Input beyond 1000 characters is ignored
    if (value.text.length > 1000) {
        // The text field keeps its previous value and onDraftChange is not called.
        return
    }
    textFieldValueState.value = value
    // The draft is reported before mention parsing, so it is sent whether or not a mention is
    // being typed.
    onDraftChange(value.text, imagesState.value, readBooleanState(forwardState))
    val text = value.text
    // The match is looked for at the selection end. A non-null match opens the mention panel,
    // closes the emoji panel and searches with its query.
    val match = parseMentionMatch(value.selection.end, text)
    if (match != null) {
        val keyword = match.query
        setBooleanState(showMentionPanelState, true)
        showEmojiPanelState.value = false
        mentionKeywordState.value = keyword
        onMentionSearch(keyword)
        return
    }
    // With no match only the mention panel is closed, and the emoji panel keeps its current state.
    setBooleanState(showMentionPanelState, false)
}

@Composable
fun CommentMentionSearchPanel(
    query: String,
    onQueryChange: (String) -> Unit,
    candidates: List<CommentMentionCandidate>,
    isLoading: Boolean,
    message: String,
    onCandidateClick: (CommentMentionCandidate) -> Unit,
    modifier: Modifier
) {
    // The panel fills the width, is capped at 220dp tall and uses surfaceVariant at 42% alpha.
    Surface(
        modifier = modifier.fillMaxWidth().heightIn(max = 220.dp),
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.42f)
    ) {
        ContentRenderer(
            query,
            onQueryChange,
            isLoading,
            message,
            candidates,
            onCandidateClick
        )
    }
}

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

// Retries a few times with growing delays so focus lands after the dialog is laid out
suspend fun requestFocusWithKeyboard(
    requestInitialFocus: FocusRequester,
    keyboardController: SoftwareKeyboardController?
) {
    var attempt = 0
    // Delays are 80, 120 and 160 ms, about 360 ms in all, with a focus request after each one.
    while (attempt < 3) {
        delay(attempt * 40L + 80L)
        requestInitialFocus.requestFocus()
        // Without a keyboard controller, only focus is requested.
        if (keyboardController != null) {
            keyboardController.show()
        }
        attempt++
    }
}
