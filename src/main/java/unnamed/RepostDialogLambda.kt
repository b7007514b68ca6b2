/*
 * Draws a repost dialog in Compose from hoisted state: the typed text and a sending flag both live
 * in MutableState objects owned by the caller, and the dialog only reads and writes them. Kind 0
 * draws the rounded surface and nests a kind 1 instance with the same state to lay out the
 * content, so the two kinds work as a pair. Sending sets the flag, hands the text and a completion
 * callback to onSubmit, and the buttons stay locked until that callback clears the flag.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowTurnUpRight

/**
 * kind picks between the outer surface (0) and the inner content (any other value).
 */
class RepostDialogLambda(
    val textState: MutableState<String>,
    val onDismiss: () -> Unit,
    val onSubmit: (String, () -> Unit) -> Unit,
    val isSending: MutableState<Boolean>,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(16.dp),
                color = MaterialTheme.colorScheme.surface
            ) {
                // Creates a new instance with the same arguments but kind 1 and invokes it at
                // once, so the content is composed inside the surface's content slot.
                RepostDialogLambda(textState, onDismiss, onSubmit, isSending, 1)()
            }

            else -> Column(
                modifier = Modifier.padding(20.dp)
            ) {
                // Title
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has no content description, so accessibility services skip it and
                    // read only the title text.
                    Icon(
                        imageVector = CupertinoIcons.Default.ArrowTurnUpRight,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // The title text is a fixed literal, not taken from string resources.
                    Text(
                        text = "转发动态",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.SemiBold
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Input Field
                val value = textState.value

                // Reading textState.value during composition recomposes this field on every
                // change, and onValueChange writes straight back to the caller's state, so the
                // field keeps no copy of its own.
                OutlinedTextField(
                    value = value,
                    onValueChange = { textState.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp),
                    placeholder = { Text("说点什么...") },
                    shape = RoundedCornerShape(12.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = MaterialTheme.colorScheme.primary,
                        unfocusedBorderColor = MaterialTheme.colorScheme.outlineVariant
                    )
                )

                Spacer(modifier = Modifier.height(20.dp))

                // Buttons
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel calls onDismiss directly and is disabled while a send is in progress,
                    // so this button can't close the dialog during a send.
                    TextButton(
                        onClick = onDismiss,
                        enabled = !isSending.value
                    ) {
                        Text("取消")
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    // The flag is set before onSubmit runs, which disables both buttons on the
                    // next recomposition. The lambda passed to onSubmit is the only code here that
                    // clears the flag, so if onSubmit never calls it the buttons stay disabled.
                    // The text is read when the button is clicked, not from the value read during
                    // composition.
                    Button(
                        onClick = {
                            isSending.value = true
                            onSubmit(textState.value) { isSending.value = false }
                        },
                        enabled = !isSending.value,
                        shape = RoundedCornerShape(20.dp)
                    ) {
                        Text("发送")
                    }
                }
            }
        }
    }
}
