/*
 * Shows a coin-adding alert dialog whose confirm button, dismiss button, title and body are
 * delegated to helper composables. The coin count and photo choice are shared state passed to both
 * the button and the body.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun CoinDialog(
    showDialog: Boolean,
    currentDebt: Int,
    remaining: Double?,
    onDismissAdd: () -> Unit,
    onConfirmAdd: (Int, Boolean) -> Unit
) {
    // Returning before the remember calls drops this state while the dialog is hidden, so each
    // reopening starts again at 1 coin with the photo option on.
    if (!showDialog) return

    val coinCount = remember { mutableStateOf(1) }
    val takePhotoAfterConfirm = remember { mutableStateOf(true) }

    // The limit shrinks as the debt grows: a debt of 0 allows 2, 1 allows 1, and 2 gives 0.
    val maxCoinAmount = 2 - currentDebt

    AlertDialog(
        onDismissRequest = onDismissAdd,

        confirmButton = {
            CoinConfirmButton(maxCoinAmount, coinCount, takePhotoAfterConfirm, onConfirmAdd)
        },

        dismissButton = {
            CoinDismissButton(onDismissAdd)
        },

        title = {
            CoinDialogTitle(remaining)
        },
        text = {
            CoinDialogContent(maxCoinAmount, coinCount, takePhotoAfterConfirm)
        }
    )
}
