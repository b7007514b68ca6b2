/*
 * Renders a single-row chat composer with a text field, a button that calls onVoiceToText,
 * ChatToolbar, a stop button and a circular send surface. The caller owns textState: every edit is
 * written straight into it, and the send surface reads the same state to decide whether it is
 * active and what to pass to onSend. Colours come from palette when isDark is false and from
 * darkPalette when it is true. Sending hands the text to onSend, then clears the field and focus.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ChatInputBarContent(
    focusManager: FocusManager,
    isEnabled: Boolean,
    isDark: Boolean,
    palette: InputColors,
    darkPalette: ChatColors,
    textColor: androidx.compose.ui.graphics.Color,
    iconTint: Color,
    decorationColor: Color,
    decorationAltColor: Color,
    textState: MutableState<String>,
    onSend: (String) -> Unit,
    onVoiceToText: () -> Unit,
    onToolbarAction: (ChatToolbarAction) -> Unit,
    onStop: () -> Unit,
) {
    // Navigation-bar padding is applied before imePadding, so the row sits above the system bar
    // and also rises with the keyboard.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .imePadding(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onVoiceToText, modifier = Modifier.size(36.dp)) {
            ChatSlashIcon(isEnabled = isEnabled, tint = iconTint)
        }
        Spacer(Modifier.width(4.dp))
        // weight(1f) gives the field whatever width the fixed-size buttons leave. Its cursor
        // colour follows the same isDark choice as the send surface.
        BasicTextField(
            value = textState.value,
            onValueChange = { textState.value = it },
            modifier = Modifier.weight(1f),
            textStyle = TextStyle(color = textColor, fontSize = 15.sp),
            singleLine = true,
            cursorBrush = SolidColor(
                if (isDark) darkPalette.accentColor else palette.primaryColor,
            ),
            decorationBox = { innerTextField ->
                ChatInputBox(
                    value = textState.value,
                    innerTextField = innerTextField,
                    decorationColor = decorationColor,
                    isDarkMode = isDark,
                    decorationAltColor = decorationAltColor,
                )
            },
        )
        HorizontalSpacer(8.dp)
        ChatToolbar(
            onToolbarAction = onToolbarAction,
            tint = iconTint,
        )
        IconButton(onClick = onStop, modifier = Modifier.size(36.dp)) {
            ChatStopIcon(tint = iconTint)
        }
        // Whitespace-only text counts as empty, so "  " leaves sendActive false, which disables
        // the surface and picks the idle colour.
        val sendActive = !textState.value.isBlank()
        val sendShape = CircleShape
        // In dark mode the accent is tinted at 0.16 alpha when active and 0.1 when idle. In light
        // mode the colour switches between primaryColor and disabledColor.
        val containerColor =
            if (sendActive) {
                if (isDark) darkPalette.accentColor.copy(alpha = 0.16f) else palette.primaryColor
            } else {
                if (isDark) darkPalette.accentColor.copy(alpha = 0.1f) else palette.disabledColor
            }
        // The lambda is keyed on sendActive, so it is rebuilt only when the text switches between
        // blank and non-blank. textState.value is read at click time, so the latest text is still
        // sent.
        val onSendRemembered = remember(sendActive, onSend, focusManager) {
            {
                // This guard mirrors enabled = sendActive, so calling the lambda while inactive
                // does nothing.
                if (sendActive) {
                    onSend(textState.value)
                    // Emptying the field makes sendActive false on the next recomposition, which
                    // disables the surface again.
                    textState.value = ""
                    focusManager.clearFocus()
                }
            }
        }
        Surface(
            modifier = Modifier.size(38.dp),
            onClick = onSendRemembered,
            enabled = sendActive,
            shape = sendShape,
            color = containerColor,
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // darkPalette is passed even in light mode, with iconTint as the fallback tint.
                ChatSendIcon(
                    enabled = sendActive,
                    palette = darkPalette,
                    fallbackEnabledTint = iconTint,
                )
            }
        }
    }
}
