package unnamed

import androidx.compose.runtime.State

/**
 * A dialog's dismiss request: it closes ([onDismiss]) unless [busy] (a send still running). [kind]
 * names the dialog that made it (26: the repost dialog).
 */
class DialogDismissLambda(private val onDismiss: () -> Unit, private val busy: State<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (!busy.value) onDismiss()
    }
}
