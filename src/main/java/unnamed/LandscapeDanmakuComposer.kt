/*
 * Shows an always-visible danmaku send bar that keeps text, color, mode and size as local Compose
 * state seeded from the initial* parameters. On entering composition, and whenever an initial
 * value changes, pickDanmakuStyle snaps the style onto the option values and all state is reset,
 * with optional focus and keyboard. Each selection is reported to extraContent, the system back
 * action calls onDismiss, and sending passes the trimmed text and the current style to onSend.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

@Composable
fun LandscapeDanmakuComposer(
    onDismiss: () -> Unit,
    settings: DanmakuSettings2,
    sendOnEnter: Boolean,
    initialColor: Int,
    initialMode: Int,
    initialSize: Int,
    initialText: String,
    autoFocus: Boolean,
    onSend: (String, DanmakuStyle) -> Unit,
    extraContent: (Int, Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The option objects are passed to the bar unchanged, and only their value fields are read
    // here for style matching.
    val colorOptions = remember { DanmakuSendOptions.getColorOptions() }
    val modeOptions = remember { DanmakuSendOptions.getScrollModeOptions() }
    val sizeOptions = remember { DanmakuSendOptions.getFontSizeOptions() }

    var text by remember { mutableStateOf(initialText) }
    var selectedColor by remember { mutableIntStateOf(initialColor) }
    var selectedMode by remember { mutableIntStateOf(initialMode) }
    var selectedSize by remember { mutableIntStateOf(initialSize) }
    // This flag, willSendToEgg and forceSyncTriggered are all reset on every run of the effect
    // below.
    var focusAny by remember { mutableStateOf(autoFocus) }
    var willSendToEgg by remember { mutableStateOf(false) }
    var forceSyncTriggered by remember { mutableStateOf(false) }

    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Because one key is the constant true, the effect runs once when the composer enters
    // composition and runs again only when an initial value changes. Each restart cancels the run
    // before it.
    LaunchedEffect(true, initialColor, initialMode, initialSize, initialText, autoFocus) {
        val style = pickDanmakuStyle(
            color = initialColor,
            mode = initialMode,
            size = initialSize,
            colors = colorOptions.mapTo(ArrayList<Int>()) { it.value },
            modes = modeOptions.mapTo(ArrayList<Int>()) { it.value },
            sizes = sizeOptions.mapTo(ArrayList<Int>()) { it.value },
        )
        text = initialText
        selectedColor = style.color
        selectedMode = style.mode
        selectedSize = style.size
        focusAny = autoFocus
        willSendToEgg = false
        forceSyncTriggered = false

        if (autoFocus) {
            // The text field may not be attached yet.
            try {
                // requestFocus can throw IllegalStateException when no focus target is attached
                // yet, and that case is ignored.
                focusRequester.requestFocus()
            } catch (ignored: IllegalStateException) {
            }
            keyboardController?.show()
        }
    }

    // Fires on entry and on each selection change. The reset effect can add one more call when it
    // changes a selection.
    LaunchedEffect(selectedColor, selectedMode, selectedSize, true) {
        extraContent(selectedColor, selectedMode, selectedSize)
    }

    // Since enabled is fixed to true, the back action dismisses for as long as the composer stays
    // composed.
    androidx.activity.compose.BackHandler(enabled = true, onBack = onDismiss)
    // The caller's modifier is applied to the animated wrapper, and the bar itself gets a plain
    // Modifier.
    AnimatedVisibility(
        visible = true,
        modifier = modifier,
        enter = fadeIn() + expandVertically(expandFrom = Alignment.Bottom),
        exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Bottom),
    ) {
        // As in DanmakuSendDialog, every color, mode or size click and every text edit clears
        // willSendToEgg. The text handed to onSend is trimmed and may be empty.
        DanmakuSendBar(
            settings = settings,
            colors = colorOptions,
            modes = modeOptions,
            sizes = sizeOptions,
            selectedColor = selectedColor,
            selectedMode = selectedMode,
            selectedSize = selectedSize,
            text = text,
            focusAny = focusAny,
            hasEggStyle = willSendToEgg,
            forceSyncTriggered = forceSyncTriggered,
            focusRequester = focusRequester,
            sendOnEnter = sendOnEnter,
            onColorClick = {
                willSendToEgg = false
                selectedColor = it
            },
            onModeClick = {
                willSendToEgg = false
                selectedMode = it
            },
            onSizeClick = {
                willSendToEgg = false
                selectedSize = it
            },
            onTextChange = { value ->
                text = value
                willSendToEgg = false
            },
            onDismiss = onDismiss,
            onSend = {
                onSend(
                    text.trim(),
                    DanmakuStyle(
                        color = selectedColor,
                        mode = selectedMode,
                        size = selectedSize,
                    ),
                )
            },
            modifier = Modifier,
        )
    }
}
