/*
 * Wraps ComposeSwitchLambda2 in a Dialog, with a remembered confirmMessage flag, and sends dismiss
 * requests to onDismiss.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog

@Composable
fun DownloadQualityDialog(
    title: String,
    dialogOpen: List<String>?,
    selected: Int,
    onConfirm: (Int, Int) -> Unit,
    onDismiss: () -> Unit
) {
    // Starts as true and is remembered, so changes made inside the dialog content survive
    // recomposition.
    val confirmMessage = remember { mutableStateOf(true) }
    Dialog(onDismissRequest = onDismiss) {
        ComposeSwitchLambda2(
            title = title,
            dialogOpen = dialogOpen,
            onDismiss = onDismiss,
            confirmMessage = confirmMessage,
            selected = selected,
            onConfirm = onConfirm
        )
    }
}
