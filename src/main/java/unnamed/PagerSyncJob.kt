/*
 * Runs a coroutine that turns the pager's state into a flow and collects that flow with a
 * PlaylistPageCollector, which also receives the playback, comment, cache and UI state held by
 * this job. invoke builds a fresh copy through create, stores the coroutine scope in scope, then
 * starts invokeSuspend. The label field records whether collection has begun, so a resume finishes
 * the job instead of starting over. The file-level suppressions let the class extend the standard
 * library's internal SuspendLambda with an arity of 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import kotlin.coroutines.Continuation

/**
 * Every value the collector needs is a constructor property, so create can copy all of them into a
 * new instance on each invocation; continuation may be null and is passed straight to
 * SuspendLambda.
 */
class PagerSyncJob(
    val pagerState: PagerState,
    val pageIndexState: MutableIntState,
    val items: SnapshotStateList<*>,
    val viewModel: VideoCommentViewModel,
    val onPageChanged: Function1<*, *>,
    val enabled: Boolean,
    val entries: SnapshotStateList<*>,
    val selectedIndex: MutableIntState,
    val visible: MutableState<*>,
    val loading: MutableState<*>,
    val pageCount: Int,
    val history: SnapshotStateList<*>,
    val position: MutableIntState,
    val player: ExoPlayer,
    val sessionState: DanmakuManager,
    val mediaScope: kotlinx.coroutines.CoroutineScope,
    val errorState: MutableState<*>,
    val retryCount: MutableIntState,
    val progressState: MutableState<*>,
    val bufferingState: MutableState<*>,
    val focusIndex: MutableIntState,
    val repository: VideoRepository,
    val mediaSourceFactory: DefaultMediaSourceFactory,
    val durationMs: Long,
    val cache: SnapshotStateMap<*, *>,
    val refreshState: MutableState<*>,
    val context: Context,
    val pendingState: State<*>,
    val keys: Set<*>,
    continuation: Continuation<*>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Holds the coroutine scope given to create; state 0 reads it once and sets it back to null
     * before collect can suspend.
     */
    var scope: Any? = null
    /**
     * Tracks the state machine's position: 0 before collection starts and 1 once collect has been
     * called; any other value makes invokeSuspend throw IllegalStateException.
     */
    var label = 0

    /**
     * The first argument must be a kotlinx.coroutines.CoroutineScope and the second a Continuation. Any other type throws
     * ClassCastException before the job runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as Continuation<*>) as PagerSyncJob).invokeSuspend(Unit)

    /**
     * Returns a new job that shares every captured reference with this one but is bound to
     * completion; value becomes the scope, so it must be a CoroutineScope for state 0's cast to
     * succeed.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val job = PagerSyncJob(
            pagerState, pageIndexState, items, viewModel, onPageChanged, enabled,
            entries, selectedIndex, visible, loading, pageCount, history,
            position, player, sessionState, mediaScope, errorState, retryCount,
            progressState, bufferingState, focusIndex, repository, mediaSourceFactory,
            durationMs, cache, refreshState, context, pendingState, keys, completion
        )
        job.scope = value
        return job
    }

    /**
     * If collect returns without suspending, state 0 falls through to return Unit; if it suspends,
     * the later resume enters state 1.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val coroutineScope = this.scope as kotlinx.coroutines.CoroutineScope
                val flow1 = AbstractStateRecordList.flow(
                    FlowOperator(3, snapshotFlow(PagerSnapshotLambda(pagerState, pageIndexState, 15)), false)
                )
                // The scope read just above is the only collector argument that does not come from
                // the constructor.
                val collector = PlaylistPageCollector(
                    items,
                    viewModel,
                    onPageChanged,
                    enabled,
                    entries,
                    coroutineScope,
                    pageIndexState,
                    selectedIndex,
                    visible,
                    loading,
                    pageCount,
                    history,
                    position,
                    player,
                    sessionState,
                    mediaScope,
                    errorState,
                    retryCount,
                    progressState,
                    bufferingState,
                    focusIndex,
                    repository,
                    mediaSourceFactory,
                    durationMs,
                    cache,
                    refreshState,
                    context,
                    pendingState,
                    keys
                )
                this.scope = null
                // label is set before collect so that a resume after suspension takes the branch
                // that only checks the result.
                this.label = 1
                if (flow1.collect(collector, this) == suspended) return suspended
            }
            1 -> {
                // The resumed result goes to ResultChecks.throwOnFailure, and the job then
                // completes with Unit.
                ResultChecks.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
