/*
 * Lays out the danmaku send sheet as a full-screen column. A weighted, clickable spacer pushes a
 * rounded Surface to the bottom, and the Surface hosts DanmakuSendDialogBody. Almost every
 * constructor value is passed straight to that body. The MutableState and MutableIntState holders
 * come from the caller, so any reads and writes in the body are shared with it.
 */
package unnamed

import com.android.purebilibili.data.model.response.EmoteItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

/**
 * Every value is fixed when the instance is built, and invoke has to run inside a composition.
 */
class DanmakuSendDialogContent(
    private val topPadding: Float,
    private val maxHeight: Float,
    private val bottomPadding: Int,
    private val sendState: DanmakuSendState,
    private val content: @Composable () -> Unit,
    private val isEnabled: Boolean,
    private val onBackgroundClick: () -> Unit,
    private val modifier: Modifier,
    private val focusRequester: FocusRequester,
    private val inputText: MutableState<String>,
    private val isSending: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
    private val emojiList: List<EmoteCategory>,
    private val selectedTab: MutableIntState,
    private val items: List<EmoteItem>,
    private val cursorPosition: MutableIntState,
    private val suggestions: List<String>,
    private val selectedIndex: MutableIntState
) {
    @Composable
    operator fun invoke() {
        // imePadding comes after the fixed top and bottom padding, so the soft keyboard's inset
        // adds to them and lifts the sheet above the keyboard.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = topPadding.dp)
                .padding(bottom = bottomPadding.dp)
                .imePadding(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // Remembered so that the same interaction source is kept across recompositions of the
            // spacer's clickable.
            val interactionSource = remember { MutableInteractionSource() }
            // Tapping the empty area above the sheet dismisses it
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .clickable(
                        indication = null,
                        interactionSource = interactionSource,
                        onClick = onBackgroundClick
                    )
            )
            Surface(
                modifier = modifier
                    .fillMaxWidth()
                    .heightIn(max = maxHeight.dp)
                    .wrapContentHeight(),
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                color = MaterialTheme.colorScheme.surface,
                tonalElevation = 6.dp
            ) {
                // onBackgroundClick goes to the body as well as to the spacer, so the body can
                // call the same callback.
                DanmakuSendDialogBody(
                    sendState = sendState,
                    content = content,
                    isEnabled = isEnabled,
                    onBackgroundClick = onBackgroundClick,
                    focusRequester = focusRequester,
                    inputText = inputText,
                    isSending = isSending,
                    hasError = hasError,
                    emojiList = emojiList,
                    selectedTab = selectedTab,
                    items = items,
                    cursorPosition = cursorPosition,
                    suggestions = suggestions,
                    selectedIndex = selectedIndex
                )
            }
        }
    }
}
