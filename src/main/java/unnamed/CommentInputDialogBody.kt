/*
 * Builds the comment input sheet. parseMentionMatch finds the "@word" before the cursor,
 * ContentRenderer lists the mention candidates, and CommentInputDialogBody draws the title and
 * send button, the text field, the mention panel, and the image and forward buttons. The body
 * keeps no state of its own: it reads and writes MutableStates its creator passes in untyped, and
 * casts each one to its real type where it is used. Text edits go to onTextFieldValueChange and
 * candidate picks go to insertMention, both with the full set of states. The draft reaches the
 * creator through onDraftChange.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * Written from its callers (`CommentInputDialog`): the sizes of the comment input dialog, portrait (84, 136, 220, 16) or
 * landscape (64, 112, 196, 18): the input's least and most height, the mention panel's most height and the side padding.
 */
data class CommentDialogSpec(val inputMinHeightDp: Int, val inputMaxHeightDp: Int, val panelMaxHeightDp: Int, val horizontalPaddingDp: Int)

/** A user the mention panel offers (written from `CommentInputDialog`'s callers): touching one writes "@name". */
data class CommentMentionCandidate(val mid: Long, val name: String)

/** The "@word" the cursor stands in (`query` is the word after "@"). */
data class CommentMentionMatch(val start: Int, val query: String)

/** The mention being typed: an "@" before the cursor with no blank or other "@" between them, or null. */
fun parseMentionMatch(cursor: Int, text: String): CommentMentionMatch? {
    val end = cursor.coerceIn(0, text.length)
    /**
     * The search starts at the character just before the cursor. With cursor 0 the start index is
     * -1, lastIndexOf returns -1, and there is no match.
     */
    val at = text.lastIndexOf('@', end - 1)
    if (at < 0) return null
    val query = text.substring(at + 1, end)
    return if (query.any { it.isWhitespace() || it == '@' }) null else CommentMentionMatch(at, query)
}

/** The mention panel's list: a wait, a message, or the candidates to touch. */
@Composable
fun ContentRenderer(
    query: String,
    onQueryChange: (String) -> Unit,
    isLoading: Boolean,
    message: String,
    candidates: List<CommentMentionCandidate>,
    onCandidateClick: (CommentMentionCandidate) -> Unit
) {
    Column(Modifier.padding(8.dp)) {
        // Loading is checked first, so the wait text shows even when older candidates exist. An
        // empty list shows the given message, or "没有找到 @query" when the message is blank.
        when {
            isLoading -> Text("搜索 @$query …")
            candidates.isEmpty() -> Text(message.ifBlank { "没有找到 @$query" })
            else -> candidates.forEach { candidate ->
                Text("@" + candidate.name, Modifier.fillMaxWidth().clickable { onCandidateClick(candidate) }.padding(6.dp))
            }
        }
    }
}

/**
 * The sheet of the comment input dialog (written from `CommentInputDialogContent2`, which passes the dialog's values by
 * position): [onDraftChange] takes each draft (text, images, forward), [enabled] lets the input send, [onMentionSearch]
 * searches mentions, [showMentionPanelState] and [showEmojiPanelState] are the mention and emoji panels,
 * [mentionKeywordState] the mention word, and [onSend] sends (text, images, forward).
 */
class CommentInputDialogBody(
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
    @Composable
    override fun invoke() {
        // Adapts onDraftChange's untyped parameters to a typed (text, images, forward) callback
        // for the helpers below.
        val onDraft: (String, List<Uri>, Boolean) -> Unit = { t, images, forward -> onDraftChange(t, images, forward) }
        // The generic cast is unchecked: a state holding the wrong type fails with
        // ClassCastException where its value is used, not here.
        @Suppress("UNCHECKED_CAST")
        fun <T> typed(state: MutableState<Any?>) = state as MutableState<T>
        val images = typed<List<Uri>>(imagesState)
        // Each edit goes to onTextFieldValueChange together with every state it may update. The
        // field itself writes nothing, so textFieldValueState changes only if that function sets
        // it.
        val change: (TextFieldValue) -> Unit = {
            onTextFieldValueChange(onDraft, onMentionSearch, typed(textFieldValueState), images, typed(forwardState), typed(showMentionPanelState),
                typed(showEmojiPanelState), typed(mentionKeywordState), it)
        }
        Column(Modifier.fillMaxWidth().padding(horizontal = spec.horizontalPaddingDp.dp, vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                // Focus is cleared and the keyboard hidden before onSend. Send passes text, the
                // current images and the forward flag, with a null forwardState counting as off.
                // The button stays disabled while isSending is true.
                TextButton(onClick = { focusManager.clearFocus(); keyboardController.hide(); onSend(text, images.value, forwardState.value == true) },
                    enabled = enabled && !isSending) { Text(if (isSending) "发送中" else "发送") }
            }
            // textFieldValueState must hold a TextFieldValue, or this cast throws.
            val value = textFieldValueState.value as TextFieldValue
            // The decoration box draws the hint only while the text is empty. It always draws the
            // field after it, so the cursor still shows.
            BasicTextField(
                value = value, onValueChange = change,
                textStyle = TextStyle(color = MaterialTheme.colorScheme.onSurface),
                modifier = Modifier.fillMaxWidth().heightIn(spec.inputMinHeightDp.dp, spec.inputMaxHeightDp.dp).focusRequester(focusRequester),
                decorationBox = { field -> if (value.text.isEmpty()) Text(hint, color = MaterialTheme.colorScheme.onSurfaceVariant); field() }
            )
            // The panel shows only when the state holds true; null or any other value hides it.
            if (showMentionPanelState.value == true) {
                // A pick inserts the rest of the name after what was typed, plus a space. For
                // example, keyword "bo" and name "bob" insert "b ". A name that does not start
                // with the keyword goes in whole. mentionKeywordState must hold a String here. The
                // panel's height is capped at spec.panelMaxHeightDp.
                @Suppress("UNCHECKED_CAST")
                CommentMentionSearchPanel(mentionKeywordState.value as String, onMentionSearch, mentionCandidates as List<CommentMentionCandidate>, isMentionLoading, mentionMessage,
                    { candidate: CommentMentionCandidate ->
                        insertMention(typed<TextFieldValue>(textFieldValueState), onDraft, onMentionSearch, images, typed<Boolean>(forwardState),
                            typed<Boolean>(showMentionPanelState), typed<Boolean>(showEmojiPanelState), typed<String>(mentionKeywordState), candidate.name.removePrefix(mentionKeywordState.value as String) + " ")
                    }, Modifier.heightIn(max = spec.panelMaxHeightDp.dp))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Opens the system photo picker limited to images. The picked URIs go to the
                // launcher's callback, which the creator set up.
                TextButton(onClick = { imagePickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }) {
                    // With images chosen, the label shows their count, for example "图片 3".
                    Text(if (images.value.isEmpty()) "图片" else "图片 ${images.value.size}")
                }
                // Flips forward (a null state counts as off, so the first touch turns it on),
                // stores it, and reports the draft at once with the new flag.
                TextButton(onClick = {
                    val forward = forwardState.value != true
                    forwardState.value = forward
                    onDraft(text, images.value, forward)
                }) { Text(if (forwardState.value == true) "同时转发 ✓" else "同时转发") }
            }
        }
    }
}
