/*
 * Holds five coroutine bodies for the danmaku manager in one class, with mode choosing which body
 * runs. Mode 0 pushes the manager's loaded danmaku list into the controller. Modes 1 and 3 only
 * clear the pending-apply flag. Modes 2 and 4 hand off to manager.loadDanmaku with the reason
 * "load" or "offline_load". Except in modes 2 and 4, work is done only while
 * RequestGuard.isCurrent reports that the captured cid and generation still match the manager's
 * current ones. invoke goes through create to get a fresh instance and then runs its body right
 * away.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.util.Log
import android.view.View
import androidx.media3.common.Player
import com.bytedance.danmaku.render.engine.control.DanmakuController
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Each instance captures the cid, generation and manager of one request, plus the mode. The arity
 * of 2 matches the two arguments of invoke.
 */
internal class DanmakuSyncJob : SuspendLambda, Function2<Any?, Any?, Any?> {
    val mode: Int
    val cid: Long
    val generation: Long
    val manager: DanmakuManager

    constructor(
        cid: Long,
        generation: Long,
        manager: DanmakuManager,
        continuation: Continuation<Any?>?,
        mode: Int,
    ) : super(2, continuation) {
        this.mode = mode
        this.cid = cid
        this.generation = generation
        this.manager = manager
    }

    /**
     * This constructor takes the same values as the first one in a different parameter order and
     * sets the same four fields.
     */
    constructor(
        manager: DanmakuManager,
        cid: Long,
        generation: Long,
        continuation: Continuation<Any?>?,
        mode: Int,
    ) : super(2, continuation) {
        this.mode = mode
        this.manager = manager
        this.cid = cid
        this.generation = generation
    }

    /**
     * The value argument is ignored. The new instance copies the captured fields and keeps the
     * mode, so each run starts from a fresh state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST") val continuation = completion as Continuation<Any?>
        return when (mode) {
            0 -> DanmakuSyncJob(cid, generation, manager, continuation, 0)
            1 -> DanmakuSyncJob(cid, generation, manager, continuation, 1)
            2 -> DanmakuSyncJob(manager, cid, generation, continuation, 2)
            3 -> DanmakuSyncJob(cid, generation, manager, continuation, 3)
            else -> DanmakuSyncJob(manager, cid, generation, continuation, 4)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<Any?>
        return when (mode) {
            0 -> (create(p1, continuation) as DanmakuSyncJob).invokeSuspend(Result.success(Unit))
            1 -> {
                (create(p1, continuation) as DanmakuSyncJob).invokeSuspend(Result.success(Unit))
                Unit
            }
            2 -> (create(p1, continuation) as DanmakuSyncJob).invokeSuspend(Result.success(Unit))
            3 -> {
                (create(p1, continuation) as DanmakuSyncJob).invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> (create(p1, continuation) as DanmakuSyncJob).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result passed in on resumption is rethrown here before any work starts.
        result.throwOnFailure()
        when (mode) {
            0 -> {
                // A request whose cid or generation no longer matches the manager is logged and
                // dropped. This keeps an older load from replacing the danmaku of the current
                // video.
                if (!RequestGuard.isCurrent(cid, generation, manager.currentCid, manager.currentGeneration)) {
                    Log.w("DanmakuManager", " Drop stale danmaku controller apply: cid=$cid generation=$generation currentCid=${manager.currentCid} currentGeneration=${manager.currentGeneration}")
                } else {
                    // The flag is cleared only on the current path. The stale branch above leaves
                    // it untouched.
                    manager.pendingApply = false
                    val currentPlayer: Player? = manager.player
                    // With no player the sync position is 0 ms.
                    val videoProgressMs = currentPlayer?.currentPosition ?: 0L
                    val videoView: View? = manager.danmakuView
                    val viewWidth = videoView?.width
                    val videoView2: View? = manager.danmakuView
                    Log.w("DanmakuManager", "\ud83d\udcce View size: width=$viewWidth, height=${videoView2?.height}")
                    // A null list is treated as empty.
                    val danmakuList = manager.danmakuList ?: emptyList()
                    if (danmakuList.isEmpty()) {
                        val danmakuController: DanmakuController? = manager.controller
                        if (danmakuController != null) {
                            // When the list is empty the controller is cleared, if there is one,
                            // and controllerHasData is set to false even when no controller
                            // exists.
                            danmakuController.clear()
                        }
                        manager.controllerHasData = false
                        Log.w("DanmakuManager", "\ud83d\udcce Final danmaku list empty after rebuild, cleared controller")
                    } else {
                        Log.w("DanmakuManager", "\ud83d\udcce Calling setData with " + danmakuList.size + " items, playTime=0 (base)")
                        val player: Player? = manager.player
                        // The playing flag is false when there is no player. The list, the
                        // position read above and the "load_new" tag go to setControllerData.
                        manager.setControllerData(danmakuList, videoProgressMs, player != null && player.isPlaying, true, "load_new")
                        Log.w("DanmakuManager", " controller synced to $videoProgressMs ms")
                    }
                }
                return Unit
            }
            1 -> {
                if (RequestGuard.isCurrent(cid, generation, manager.currentCid, manager.currentGeneration)) {
                    manager.pendingApply = false
                }
                return Unit
            }
            // Mode 2 and the else branch differ only in the reason string passed to loadDanmaku.
            // The result is returned to the caller as it is.
            2 -> return manager.loadDanmaku(cid, generation, "load")
            3 -> {
                if (RequestGuard.isCurrent(cid, generation, manager.currentCid, manager.currentGeneration)) {
                    manager.pendingApply = false
                }
                return Unit
            }
            else -> return manager.loadDanmaku(cid, generation, "offline_load")
        }
    }
}
