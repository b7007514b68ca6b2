package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.android.purebilibili.feature.watchlater.WatchLaterViewModel

// The watch-later page's delete confirmation, moved here from the shrinker-merged holders that now run
// them: its text (ComposeSlotLambda8 slot 27), its 取消 (slot 26) and its 删除 (ComposeLambdaHost kind 26).
// Each keeps the holders' raw form, (composer, changed).

@Suppress("UNCHECKED_CAST")
private fun runSlot(composer: Any?, changed: Any?, content: @Composable () -> Unit): Any {
    (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    return Unit
}

/** "确认删除已选择的 n 个视频吗？", n the size of the chosen set in [state], followed as it changes. */
class WatchLaterDeleteText(private val state: MutableState<Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any =
        runSlot(composer, changed) { Text("确认删除已选择的 " + (state.value as Set<*>).size + " 个视频吗？") }
}

/** 取消: closes the confirmation ([state] is its flag, [StateClickHandler] kind 9). */
class WatchLaterDismissButton(private val state: MutableState<Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = runSlot(composer, changed) {
        TextButton(onClick = remember(state) { StateClickHandler(state, 9) }, content = WatchLaterScreenSingletons.confirmButtonLabel)
    }
}

/**
 * 删除: [FiveArgAction] kind 12 over the list ([state]), the chosen aids ([firstState]), the confirmation
 * flag ([secondState]) and managing ([thirdState]); a change to any of the five rebuilds the action.
 */
class WatchLaterConfirmButton(
    private val viewModel: WatchLaterViewModel?, private val state: State<*>?, private val firstState: MutableState<*>?,
    private val secondState: MutableState<*>?, private val thirdState: MutableState<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = runSlot(composer, changed) {
        val onClick = remember(state, firstState, viewModel, secondState, thirdState) {
            FiveArgAction(viewModel, state, firstState, secondState, thirdState, 12)
        }
        TextButton(onClick = onClick, content = WatchLaterComposables.buttonContent)
    }
}
