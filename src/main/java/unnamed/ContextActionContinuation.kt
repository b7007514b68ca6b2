/*
 * Extension helpers that launch a coroutine in the receiver scope and pass a context and string
 * value to an AppActions handler, returning the launched Job.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchAction(context: Context, value: String) = launch {
    AppActions.handleAction(context, value)
}

internal fun CoroutineScope.launchSecondaryAction(context: Context, value: String) = launch {
    AppActions.handleSecondaryAction(context, value)
}

internal fun CoroutineScope.launchPortraitAction(context: Context, value: String) = launch {
    // Same launch pattern, but orientation is fixed to NavScope.PORTRAIT.
    AppActions.handleActionWithOrientation(context, value, NavScope.PORTRAIT)
}
