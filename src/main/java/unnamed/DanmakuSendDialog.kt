/*
 * Renders an animated danmaku send form whose text, color, mode and size live in local Compose
 * state seeded from the initial* parameters. Each time the dialog becomes visible, or an initial
 * value changes while it is visible, pickDanmakuStyle snaps the starting style onto the offered
 * option values and the state is reset. The reset can also request focus and show the keyboard.
 * While visible, every selection is reported to extraContent, and sending hands onSend the trimmed
 * text and a DanmakuStyle built from the current selection.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp

@Composable
fun DanmakuSendDialog(
    visible: Boolean,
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
    reservedHeight: Float,
    modifier: Modifier = Modifier,
) {
    val sendState = remember { DanmakuSendState() }
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Any nonzero bottom IME inset counts as the keyboard being shown, and while it is shown
    // bottomPadding drops from 14 to 0.
    val imeVisible = WindowInsets.ime.getBottom(density) > 0
    val bottomPadding = if (imeVisible) 0 else 14
    // Half the screen height, but no more than the height left above the reserved area (at least 1dp).
    val maxHeight = remember(configuration.screenHeightDp, reservedHeight) {
        val base = configuration.screenHeightDp.dp * 0.5f
        val spare = configuration.screenHeightDp.dp.value - reservedHeight
        minOf(
            base,
            spare.dp.coerceAtLeast(1.dp)
        )
    }
    // Each option is wrapped as ValuePair(value, label), and the effect below reads the value back
    // through first with an Int cast.
    val colorOptions = remember { DanmakuSendOptions.getColorOptions().map { ValuePair(it.value, it.label) } }
    val modeOptions = remember { DanmakuSendOptions.getScrollModeOptions().map { ValuePair(it.value, it.label) } }
    val sizeOptions = remember { DanmakuSendOptions.getFontSizeOptions().map { ValuePair(it.value, it.label) } }
    // These keyless remembers keep only their first values, so later initial* changes arrive
    // solely through the reset effect below.
    var text by remember { mutableStateOf(initialText) }
    var selectedColor by remember { mutableIntStateOf(initialColor) }
    var selectedMode by remember { mutableIntStateOf(initialMode) }
    var selectedSize by remember { mutableIntStateOf(initialSize) }
    var useGreem by remember { mutableStateOf(autoFocus) }
    var willSendToEgg by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Hiding the dialog does nothing here, so edits survive while it is hidden and are reset on
    // the next opening. A key change restarts the effect and cancels the earlier run.
    LaunchedEffect(visible, initialColor, initialMode, initialSize, initialText, autoFocus) {
        if (!visible) return@LaunchedEffect
        // Whenever an option list is non-empty, the resolved value is always one of its members.
        val style = pickDanmakuStyle(
            color = initialColor,
            mode = initialMode,
            size = initialSize,
            colors = colorOptions.mapTo(ArrayList<Int>()) { it.first as Int },
            modes = modeOptions.mapTo(ArrayList<Int>()) { it.first as Int },
            sizes = sizeOptions.mapTo(ArrayList<Int>()) { it.first as Int },
        )
        text = initialText
        selectedColor = style.color
        selectedMode = style.mode
        selectedSize = style.size
        useGreem = autoFocus
        willSendToEgg = false
        if (autoFocus) {
            // The text field may not be attached yet.
            try {
                focusRequester.requestFocus()
            } catch (ignored: IllegalStateException) {
            }
            // When no controller is provided, only focus is requested.
            keyboardController?.show()
        }
    }
    // Runs again on each opening, and it can fire once more right after the reset effect if that
    // effect changes a selection.
    LaunchedEffect(selectedColor, selectedMode, selectedSize, visible) {
        if (visible) {
            extraContent(selectedColor, selectedMode, selectedSize)
        }
    }
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + slideInVertically { it / 4 },
        exit = fadeOut() + slideOutVertically { it / 4 },
    ) {
        // Color, mode and size clicks and text edits clear willSendToEgg, while the greem toggle
        // leaves it unchanged. onSend receives the trimmed text, which may be empty.
        DanmakuSendForm(
            reservedHeight = reservedHeight,
            bottomPadding = bottomPadding,
            maxHeight = maxHeight,
            sendState = sendState,
            settings = settings,
            colors = colorOptions,
            modes = modeOptions,
            sizes = sizeOptions,
            selectedColor = selectedColor,
            selectedMode = selectedMode,
            selectedSize = selectedSize,
            text = text,
            useGreem = useGreem,
            hasEggStyle = willSendToEgg,
            focusRequester = focusRequester,
            onColorClick = {
                selectedColor = it
                willSendToEgg = false
            },
            onModeClick = {
                selectedMode = it
                willSendToEgg = false
            },
            onSizeClick = {
                selectedSize = it
                willSendToEgg = false
            },
            onGreemClick = { useGreem = !useGreem },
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
            sendOnEnter = sendOnEnter,
            modifier = modifier,
        )
    }
}

/**
 * Each of the three values goes through the same chain: the requested value if it is listed, else
 * the default (0xFFFFFF, 1 or 25) if listed, else the first option, else that default outright.
 * Example: size 30 with [18, 25] gives 25, with [18, 36] gives 18, and with [] gives 25.
 */
fun pickDanmakuStyle(
    color: Int,
    mode: Int,
    size: Int,
    colors: ArrayList<Int>,
    modes: ArrayList<Int>,
    sizes: ArrayList<Int>,
): DanmakuStyle {
    val resolvedColor = colors.firstOrNull { it == color }
        ?: colors.firstOrNull { it == 0xFFFFFF }
        ?: colors.firstOrNull()
        ?: 0xFFFFFF
    val resolvedMode = modes.firstOrNull { it == mode }
        ?: modes.firstOrNull { it == 1 }
        ?: modes.firstOrNull()
        ?: 1
    val resolvedSize = sizes.firstOrNull { it == size }
        ?: sizes.firstOrNull { it == 25 }
        ?: sizes.firstOrNull()
        ?: 25
    return DanmakuStyle(
        color = resolvedColor,
        mode = resolvedMode,
        size = resolvedSize,
    )
}
