/*
 * Shows a bottom sheet for typing and sending a live danmaku. The text is held in remembered local
 * state and capped at the config's maxLength, and the field takes focus when the sheet opens. The
 * send button passes the text to onSend only when it is not blank, and it is disabled while
 * sendState.isSending, showing a spinner instead of its label. The colour row draws each config
 * colour as a swatch and rings config.defaultColor. The swatches have no click handler, so they
 * only display the colours.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LiveSendDanmakuSheet(
    onDismissRequest: () -> Unit,
    onSend: (String) -> Unit,
    config: LiveDanmakuConfig,
    sendState: LiveDanmakuSendState
) {
    // Edits longer than maxLength are dropped whole rather than cut. For example, with a limit of
    // 40 and 38 characters typed, pasting 5 more leaves the text unchanged. The text is not
    // cleared here after sending.
    var text by remember { mutableStateOf("") }
    // Fall back to 40 characters when the config gives no positive limit
    val maxLength = if (config.maxLength > 0) config.maxLength else 40

    ModalBottomSheet(
        onDismissRequest = onDismissRequest
    ) {
        // Unpacks each 0xRRGGBB int into a fully opaque Compose Color. For example, 16777215 is
        // 0xFFFFFF, which gives r=255, g=255 and b=255. Duplicate ints in config.colors collapse
        // into one key. The map is rebuilt on every recomposition of the sheet content.
        val colorMap: Map<Int, androidx.compose.ui.graphics.Color> = config.colors.associateWith { colorInt ->
            // Bilibili 返回的是 0xRRGGBB 格式的 Int (如 16777215)
            val r = (colorInt shr 16) and 0xFF
            val g = (colorInt shr 8) and 0xFF
            val b = colorInt and 0xFF
            androidx.compose.ui.graphics.Color(r, g, b)
        }

        // Remembered so that the same requester stays attached to the text field across
        // recompositions.
        val focusRequester = remember { androidx.compose.ui.focus.FocusRequester() }

        // Auto focus keyboard
        androidx.compose.runtime.LaunchedEffect(Unit) {
            // Keyed on Unit, so focus is requested once when the sheet content enters composition.
            focusRequester.requestFocus()
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp)
        ) {
            // Top Row: Color Picker & Send
            Row(
                 modifier = Modifier.fillMaxWidth(),
                 verticalAlignment = Alignment.CenterVertically,
                 horizontalArrangement = Arrangement.SpaceBetween
            ) {
                 // Color Swatches (Horizontal Scroll)
                 androidx.compose.foundation.lazy.LazyRow(
                     modifier = Modifier.weight(1f),
                     horizontalArrangement = Arrangement.spacedBy(12.dp),
                     contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 12.dp)
                 ) {
                     // The keys keep config.colors order, minus duplicates. Each key comes from
                     // the map itself, so the Transparent fallback is not reached.
                     items(colorMap.keys.toList()) { colorInt ->
                         val color = colorMap[colorInt] ?: androidx.compose.ui.graphics.Color.Transparent
                         // The 2dp border marks only the default colour, and 0dp leaves the other
                         // 24dp swatches without a ring.
                         Box(
                            modifier = Modifier
                                .size(24.dp)
                                 .border(
                                     width = (if (colorInt == config.defaultColor) 2.dp else 0.dp),
                                     color = MaterialTheme.colorScheme.onSurface,
                                     shape = androidx.compose.foundation.shape.CircleShape
                                 )
                                .background(color, androidx.compose.foundation.shape.CircleShape)
                         )
                     }
                 }

                 // Send Button
                 Button(
                     onClick = {
                         if (text.isNotBlank()) {
                             // Repeats the enabled condition, so onSend never receives blank or
                             // whitespace-only text.
                             onSend(text)
                         }
                     },
                     enabled = text.isNotBlank() && !sendState.isSending,
                     shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp),
                     contentPadding = PaddingValues(horizontal = 16.dp)
                 ) {
                     // While a send is in flight, a 16dp spinner replaces the label and the button
                     // is also disabled.
                     if (sendState.isSending) {
                         CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                     } else {
                         Text("发送", fontWeight = FontWeight.Bold)
                     }
                 }
            }

            Spacer(modifier = Modifier.height(12.dp))
            
            // Input Box
            OutlinedTextField(
                value = text,
                onValueChange = { if (it.length <= maxLength) text = it },
                placeholder = { Text("发个弹幕聊一聊吧~") },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                maxLines = 2,
                trailingIcon = {
                    Text("${text.length}/$maxLength", style = MaterialTheme.typography.labelSmall, modifier = Modifier.padding(end=8.dp))
                }
            )
            // Bottom gap below the field, added to the column's 24dp bottom padding.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
