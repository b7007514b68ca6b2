/*
 * Collects pager changes on the home screen into a HomePagerCollector, but only while enabled is
 * true and visibleState holds true. invokeSuspend is a two-stage machine. Stage 0 checks both
 * conditions, builds a flow from pagerState through snapshotFlow and starts collecting. Stage 1 is
 * reached only when that collection resumes, and it simply ends with Unit. invoke always starts
 * from a fresh copy made by create, so a new run never inherits an old stage.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.android.purebilibili.feature.home.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class HomePagerStateCollector(
    val enabled: Boolean,
    val visibleState: MutableState<*>,
    val pagerState: PagerState,
    val viewModel: HomeViewModel,
    val items: List<*>,
    val sourceState: State<*>,
    val tabState: State<*>,
    val pageSyncState: MutableState<*>,
    val pendingPageState: MutableState<*>,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var stage: Int = 0

    override fun create(instance: Any?, continuation: Continuation<*>): Continuation<*> {
        val state = pageSyncState
        val state2 = pendingPageState
        return HomePagerStateCollector(
            enabled,
            visibleState,
            pagerState,
            viewModel,
            items,
            sourceState,
            tabState,
            state,
            state2,
            continuation
        )
    }

    override fun invoke(instance: Any?, continuation: Any?): Any? {
        return (create(instance as CoroutineScope, continuation as Continuation<*>) as HomePagerStateCollector).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(value: Any?): Any? {
        val resultObj = value
        val flag = COROUTINE_SUSPENDED
        if (stage != 0) {
            if (stage == 1) {
                ResultChecks.throwOnFailure(resultObj)
                return Unit
            }
            Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(resultObj)
        if (enabled) {
            // visibleState must hold a Boolean or the cast throws; false ends the coroutine at
            // once without collecting anything.
            if (!(visibleState.value as Boolean)) {
                return Unit
            }

            // snapshotFlow reruns the PagerStateReader read whenever the snapshot state it reads
            // changes, and emits the new value.
            val flow = ErrorUtils.distinctFlow(snapshotFlow(PagerStateReader(pagerState, 2)))
            val flowCollector = HomePagerCollector(viewModel, items, enabled, sourceState, tabState, pageSyncState, visibleState, pendingPageState)
            // Stage is set before collect so that a resume after suspension lands in the stage 1
            // branch instead of starting a second collection.
            stage = 1
            val result = flow.collect(flowCollector, this)
            if (result === flag) {
                return flag
            }
        }
        return Unit
    }
}
