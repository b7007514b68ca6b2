/*
 * Draws the danmaku send dialog's form in Compose and adapts the landscape bar's option lists to
 * it. DanmakuSendForm keeps no form data of its own: the text, the three selected values and every
 * click come from the caller, and each change goes back through a callback, so the caller must
 * pass the new value back in before the field or a chip updates. DanmakuSendBar turns each
 * DanmakuSendOption into a ValuePair and calls DanmakuSendForm with fixed layout values.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The look of a danmaku to send: its colour (RGB), mode (1 scroll, 4 bottom, 5 top) and font size. */
data class DanmakuStyle(val color: Int, val mode: Int, val size: Int)

/** What the send form keeps across its openings: nothing beyond the dialog's own draft yet. */
class DanmakuSendState

/**
 * The send dialog's form: the text (sent with the keyboard's send key when [sendOnEnter]), the colour, mode and
 * size choices, and cancel and send.
 */
@Composable
fun DanmakuSendForm(
    reservedHeight: Float,
    bottomPadding: Int,
    maxHeight: Dp,
    sendState: DanmakuSendState,
    settings: DanmakuSettings2,
    colors: List<ValuePair>,
    modes: List<ValuePair>,
    sizes: List<ValuePair>,
    selectedColor: Int,
    selectedMode: Int,
    selectedSize: Int,
    text: String,
    useGreem: Boolean,
    hasEggStyle: Boolean,
    focusRequester: FocusRequester,
    onColorClick: (Int) -> Unit,
    onModeClick: (Int) -> Unit,
    onSizeClick: (Int) -> Unit,
    onGreemClick: () -> Unit,
    onTextChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onSend: () -> Unit,
    sendOnEnter: Boolean,
    modifier: Modifier = Modifier,
) {
    // The scheme is read once, so the card, field, hint and text colours below all follow the
    // current Material theme.
    val scheme = MaterialTheme.colorScheme
    // Modifier order matters here: the height cap and the bottom padding come before the
    // background, so the bottomPadding gap stays outside the rounded card, while the 12 dp padding
    // after the background insets the content inside it.
    Column(
        modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight)
            .padding(bottom = bottomPadding.dp)
            .background(scheme.surfaceVariant, RoundedCornerShape(16.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The field only shows text and reports each edit through onTextChange. With sendOnEnter
        // the keyboard shows a send key whose action calls onSend; otherwise the IME action is
        // Default. The decoration box draws the hint only while text is empty and then draws the
        // field in the same box, so typed text replaces the hint in place.
        BasicTextField(
            value = text,
            onValueChange = onTextChange,
            singleLine = true,
            textStyle = TextStyle(color = scheme.onSurface),
            keyboardOptions = KeyboardOptions(imeAction = if (sendOnEnter) ImeAction.Send else ImeAction.Default),
            keyboardActions = KeyboardActions(onSend = { onSend() }),
            modifier = Modifier.fillMaxWidth().background(scheme.surface, RoundedCornerShape(8.dp)).padding(10.dp).focusRequester(focusRequester),
            decorationBox = { field -> if (text.isEmpty()) Text("发个友善的弹幕见证当下", color = scheme.onSurfaceVariant); field() }
        )
        // Each option list is paired with its selected value and its click callback, and one
        // horizontally scrolling chip row is drawn per pair, in the order colours, modes, sizes.
        listOf(colors to (selectedColor to onColorClick), modes to (selectedMode to onModeClick), sizes to (selectedSize to onSizeClick))
            .forEach { (options, choice) ->
                Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Each option's first must be an Int and its second a String; any other type
                    // throws ClassCastException at these casts.
                    options.forEach { option ->
                        val value = option.first as Int
                        // A chip is selected when its value equals the list's selected value.
                        // Clicking the red colour chip (value 0xFE0302) calls
                        // onColorClick(0xFE0302), and the chip shows as selected only once the
                        // caller passes 0xFE0302 back as selectedColor.
                        FilterChip(selected = value == choice.first, onClick = { choice.second(value) }, label = { Text(option.second as String) })
                    }
                }
            }
        // The action row is right-aligned at the end of the form.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onDismiss) { Text("取消") }
            // Send uses the same onSend callback as the keyboard's send key, so both paths behave
            // the same.
            TextButton(onClick = onSend) { Text("发送") }
        }
    }
}

/**
 * The landscape composer's bar ([LandscapeDanmakuComposer]): the send form over the fullscreen player, its
 * choices given as [DanmakuSendOption]s.
 */
@Composable
fun DanmakuSendBar(
    settings: DanmakuSettings2,
    colors: List<DanmakuSendOption>,
    modes: List<DanmakuSendOption>,
    sizes: List<DanmakuSendOption>,
    selectedColor: Int,
    selectedMode: Int,
    selectedSize: Int,
    text: String,
    focusAny: Boolean,
    hasEggStyle: Boolean,
    forceSyncTriggered: Boolean,
    focusRequester: FocusRequester,
    sendOnEnter: Boolean,
    onColorClick: (Int) -> Unit,
    onModeClick: (Int) -> Unit,
    onSizeClick: (Int) -> Unit,
    onTextChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onSend: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keeps value first and label second, which is the order and the types the chip rows cast to.
    fun pairs(options: List<DanmakuSendOption>) = options.map { ValuePair(it.value, it.label) }
    // The form gets fixed layout values: no reserved height, no bottom padding and a 240 dp height
    // cap. focusAny is passed on as useGreem, and the greem click is a no-op.
    DanmakuSendForm(
        reservedHeight = 0f, bottomPadding = 0, maxHeight = 240.dp, sendState = DanmakuSendState(), settings = settings,
        colors = pairs(colors), modes = pairs(modes), sizes = pairs(sizes),
        selectedColor = selectedColor, selectedMode = selectedMode, selectedSize = selectedSize, text = text,
        useGreem = focusAny, hasEggStyle = hasEggStyle, focusRequester = focusRequester,
        onColorClick = onColorClick, onModeClick = onModeClick, onSizeClick = onSizeClick, onGreemClick = {},
        onTextChange = onTextChange, onDismiss = onDismiss, onSend = onSend, sendOnEnter = sendOnEnter, modifier = modifier,
    )
}
