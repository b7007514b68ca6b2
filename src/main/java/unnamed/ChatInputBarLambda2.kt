/*
 * Draws a one-row chat composer: a text field that takes the remaining width, a fixed gap, then
 * one icon button. The bar holds no state of its own. It reports edits through onTextChange and
 * user actions through onSend or onSecondaryAction. The caller must feed back new text, canSend
 * and isSending values for the display to change.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * 聊天输入栏
 */
@Composable
fun ChatInputBar(
    onSend: () -> Unit,
    text: String,
    onTextChange: (String) -> Unit,
    canSend: Boolean,
    onSecondaryAction: () -> Unit,
    isSending: Boolean
) {
    // Rows are centred vertically, so the button stays centred beside the field as it grows from
    // one line to four.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The field grows up to four lines, then scrolls. The keyboard Send action calls onSend
        // only when canSend is true and no send is in progress, as the button below does.
        OutlinedTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier.weight(1f),
            placeholder = { Text("发送消息...") },
            shape = RoundedCornerShape(24.dp),
            maxLines = 4,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { if (canSend && !isSending) onSend() })
        )

        Spacer(modifier = Modifier.width(8.dp))

        // One button serves two actions: it sends when canSend is true and otherwise runs
        // onSecondaryAction. While isSending is true it is disabled, so neither action fires. The
        // keyboard action never reaches the secondary action.
        IconButton(
            onClick = { if (canSend) onSend() else onSecondaryAction() },
            enabled = !isSending
        ) {
            // During a send the spinner replaces the icon. At 24dp it takes the same space as a
            // default Material icon, so the button does not change size.
            if (isSending) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp
                )
            } else {
                // The icon stays the same in both modes. Only its tint shows which action a click
                // will take: primary when sending is possible, onSurfaceVariant otherwise.
                Icon(
                    Icons.AutoMirrored.Filled.Send,
                    contentDescription = "发送",
                    tint = if (canSend) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}
