/*
 * Shows a toast with the item's title through the player view model when the coroutine runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

// Coroutine body that shows a "now playing" toast for the given item.
internal class PlayingToastSuspendLambda(
    private val viewModel: PlayerViewModel,
    private val item: PlaylistItem,
    completion: Continuation<Any?>?,
    private val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PlayingToastSuspendLambda(viewModel, item, completion as Continuation<Any?>, kind)

    /**
     * Each call builds a fresh instance bound to the continuation in p2 and runs it at once; p1 is
     * ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as PlayingToastSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows if started with a failure. There is no suspension point, so the body finishes
        // in one step.
        result.throwOnFailure()
        viewModel.toast(UiHelpers.concat("正在播放: ", item.title))
        return Unit
    }
}
