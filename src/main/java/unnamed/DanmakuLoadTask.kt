package unnamed

import android.util.Log
import kotlin.coroutines.Continuation

class DanmakuLoadTask(
    val cid: Long,
    val generation: Long,
    val manager: DanmakuManager,
    val offlineLoad: Boolean,
    continuation: Continuation<*>?
) : BaseSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DanmakuLoadTask(cid, generation, manager, offlineLoad, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as Continuation<*>) as DanmakuLoadTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultSupport.throwOnFailure(result)
        // Ignore results that belong to a cid/generation that is no longer current
        if (!DanmakuChecks.isCurrentRequest(this.cid, this.generation, manager.currentCid, manager.currentGeneration)) {
            Log.w("DanmakuManager", " Drop stale local danmaku controller apply: cid=$cid generation=$generation currentCid=${manager.currentCid} currentGeneration=${manager.currentGeneration}")
            return Unit
        }
        // loading is cleared only for the current request. A stale result returns above and leaves
        // the flag to the newer request.
        manager.loading = false
        if (offlineLoad) {
            // Reapplies the stored items at the player's position. With no player this starts at 0
            // and not playing, and a null list applies as empty.
            manager.applyDanmakuList(
                manager.danmakuItems ?: emptyList(),
                manager.player?.currentPosition ?: 0L,
                manager.player?.isPlaying == true,
                true,
                "offline_load"
            )
        } else {
            // In the non-offline case the controller is emptied and loaded is set to false.
            manager.controller?.clear()
            manager.loaded = false
        }
        return Unit
    }
}
