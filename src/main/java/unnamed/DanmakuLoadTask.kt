/*
 * Applies a finished danmaku load to the manager's controller, as a two-argument suspend lambda
 * that never suspends. create copies the captured cid, generation, manager and offline flag onto a
 * new continuation, and invoke runs that copy at once. invokeSuspend first checks that the request
 * still matches the manager's current cid and generation. Only then does it change manager state,
 * either loading the danmaku list into the controller or clearing it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class DanmakuLoadTask(
    val cid: Long,
    val generation: Long,
    val manager: DanmakuManager,
    val offlineLoad: Boolean,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return DanmakuLoadTask(cid, generation, manager, offlineLoad, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as Continuation<*>) as DanmakuLoadTask).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume result is rethrown here, before any manager state changes.
        result.throwOnFailure()
        // Ignore results that belong to a cid/generation that is no longer current
        if (!RequestGuard.isCurrent(this.cid, this.generation, manager.currentCid, manager.currentGeneration)) {
            Log.w("DanmakuManager", " Drop stale local danmaku controller apply: cid=$cid generation=$generation currentCid=${manager.currentCid} currentGeneration=${manager.currentGeneration}")
            // A stale request returns without resetting loading, so the current request's flag is
            // left alone.
            return Unit
        }
        manager.loading = false
        if (offlineLoad) {
            // With no list or player, this still fills the controller: an empty list, position 0
            // and not playing.
            manager.setControllerData(
                manager.danmakuList ?: emptyList(),
                manager.player?.currentPosition ?: 0L,
                manager.player?.isPlaying == true,
                true,
                "offline_load"
            )
        } else {
            manager.controller?.clear()
            // The controller is emptied and flagged as having no data.
            manager.controllerHasData = false
        }
        return Unit
    }
}
