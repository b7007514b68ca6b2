/*
 * Lets one class stand in for several three-argument lambdas, each capturing a Long and one other
 * object, with caseIndex picking which body runs. Each branch casts payload and the three
 * arguments to the types its callee expects and forwards them, so a caseIndex paired with the
 * wrong payload or arguments fails with ClassCastException. Branches 0, 1, 4 and the else branch
 * return the callee's result. Branch 2 is a composable body that uses the Composer's skip check
 * and remembered slot, and branch 3 calls the view model and returns Unit.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.f
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.y
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.feature.home.components.bottomBarSection
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

// Shared lambda body; caseIndex selects which one runs.
class ComposeLambdaDispatcher4(
    @JvmField val seedValue: Long,
    @JvmField val payload: Any,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the same three values with payload first; the parameter types (Any, Long, Int) differ
     * from the primary's (Long, Any, Int), so both orders resolve.
     */
    constructor(payload: Any, seedValue: Long, caseIndex: Int) : this(seedValue, payload, caseIndex)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any value outside 0 to 4, including negatives, reaches the else branch.
        when (caseIndex) {
            0 -> {
                return (payload as String).bottomBarSection(
                    seedValue,
                    p1 as Function2<Boolean, Int?, Unit>,
                    p2 as Composer,
                    p3 as Int,
                )
            }
            1 -> {
                return y(
                    payload as Function2<Composer, Int, Unit>,
                    seedValue,
                    p1 as AnimatedVisibilityScope,
                    p2 as Composer,
                    p3 as Int,
                )
            }
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int

                // The mask compares as (changed and 0x11) != 16, so changed = 0x10 gives false and
                // lets the composer skip, while 0x11 or 0x00 gives true.
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    val modifier = ModifierHelpers.withCornerRadius(Modifier.padding(horizontal = 16.dp), 12f)
                    // The click action is created only on first composition and then reused from
                    // the slot, so clickable sees the same instance on each recomposition; it is
                    // not keyed on payload, so a different payload later keeps the first action.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = MutableStateAction(payload as MutableState<Int>, 29)
                        composer.updateRememberedValue(onClick)
                    }
                    Surface(
                        modifier = modifier.clickable(onClick = onClick as () -> Unit),
                        color = MaterialTheme.colorScheme.surface,
                        tonalElevation = 1.dp,
                        content = rememberComposableLambda(
                            684644012,
                            true,
                            ComposeContentRenderer(seedValue, 7),
                        ) as @Composable () -> Unit,
                    )
                } else {
                    // Skipping keeps the previously emitted Surface unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val viewModel = payload as PlayerViewModel
                viewModel.sendComment(
                    p1 as String,
                    p2 as List<Nothing>,
                    p3 as Boolean,
                    seedValue,
                )
                // The dialog is hidden only after sendComment returns; if sendComment throws, it
                // stays open.
                viewModel.hideCommentInputDialog()
                return Unit
            }
            4 -> {
                return f(
                    seedValue,
                    payload as PullRefreshState,
                    p1 as Boolean,
                    p2 as Composer,
                    p3 as Int,
                )
            }
            else -> {
                return PullToRefreshDefaults.e(
                    seedValue,
                    payload as PullToRefreshState,
                    p1 as Boolean,
                    p2 as Composer,
                    p3 as Int,
                )
            }
        }
    }
}
