/*
 * Shows a dialog whose remembered text and includeOriginal state survive recomposition and are
 * passed, with both callbacks, to RepostDialogLambda, which builds the content.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog

@Composable
fun RepostDialog(
    onDismiss: () -> Unit,
    onSubmit: (String, () -> Unit) -> Unit
): Unit {
    val text = remember { mutableStateOf("") }
    val includeOriginal = remember { mutableStateOf(false) }
    // Recreated only when onDismiss changes, so the dialog otherwise keeps the same dismiss
    // lambda.
    val dismissAction = remember(onDismiss) { DialogDismissLambda(onDismiss, includeOriginal, 26) }
    Dialog(onDismissRequest = dismissAction) {
        RepostDialogLambda(text, onDismiss, onSubmit, includeOriginal, 0)()
    }
}
