/*
 * Implements several flow operators in one FlowCollector, choosing the behaviour by kind on each
 * emit and reading its inputs from upstream, payload and holder, whose types depend on that kind.
 * Kinds 0, 1, 2, 3 and 5 forward to holder as the downstream collector. Kind 4 runs a list scroll
 * on the main dispatcher, kind 6 hands off to ContextSwitch, and the last branch writes a
 * MutableState and cancels a job instead. State that must persist between values, such as the last
 * key, a flag or a counter, lives in mutable holders passed in, so one instance keeps it across
 * emits.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class FlowStateCollector(val kind: Int, val upstream: Any?, val payload: Any?, val holder: Any?) : FlowCollector<Any?> {

    /**
     * Builds the kind 6 collector: the context becomes upstream, its element count from
     * ThreadContexts becomes payload, and downstream is wrapped in an EmitBlock as holder.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(6, context, ThreadContexts.countElements(context), EmitBlock(downstream, null, 10))

    /**
     * Both remaining constructors only reorder their arguments, storing downstream as holder.
     */
    constructor(downstream: FlowCollector<Any?>, upstream: Any?, payload: Any?, kind: Int) :
        this(kind, upstream, payload, downstream)

    constructor(upstream: Serializable, downstream: FlowCollector<Any?>, payload: Any?, kind: Int) :
        this(kind, upstream, payload, downstream)

    override suspend fun emit(value: Any?) {
        val it = value
        when (kind) {
            0 -> {
                // Kind 0 passes a value on only when sink does not report its mapped key as
                // matching the last passed key; NULL_VALUE in latest means nothing has been passed
                // yet, so the first value always goes through.
                val latest = (payload as ObjectHolder)
                val transform = (upstream as TransformFlow)
                val mapped = transform.mapper.invoke(it)
                val lastValue = latest.value
                val skip =
                    (lastValue !== CoroutineMarkers.NULL_VALUE) && (transform.sink.invoke(lastValue, mapped) as Boolean)
                if (!skip) {
                    // The key is stored only for emitted values, and the original value, not the
                    // key, goes downstream.
                    latest.value = mapped
                    (holder as FlowCollector<Any?>).emit(it)
                }
            }

            1 -> {
                // Kind 1 drops values until payload returns false for one; that value sets the
                // flag, and every later value passes without being tested.
                val seenAny = (upstream as BooleanHolder).value
                if (seenAny) {
                    (holder as FlowCollector<Any?>).emit(it)
                } else {
                    val shouldSkip = (payload as suspend (Any?) -> Boolean).invoke(it)
                    if (!shouldSkip) {
                        val state2 = upstream as BooleanHolder
                        run {
                            val downstream = (holder as FlowCollector<Any?>)
                            state2.value = true
                            downstream.emit(it)
                        }
                    }
                }
            }

            2 -> {
                val tick = (upstream as IntCounter)
                // The counter is incremented before the test; if it starts at -2, the first two
                // values are emitted (counts -1 and 0) and the third, counting 1, goes to
                // FlowAbort.emitAndAbort with payload.
                val counted = (tick.value + 1).also { tick.value = it }
                val strategy = (counted < 1)
                if (strategy) {
                    (holder as FlowCollector<Any?>).emit(it)
                } else {
                    FlowAbort.emitAndAbort(holder as FlowCollector<Any?>, it, payload)
                }
            }

            3 -> {
                // Kind 3 emits the result of running payload through QueryRunner on the database
                // in place of the incoming value, which is not passed to the query.
                val result = QueryRunner.runSuspending(upstream as QueryDatabase, true, false, payload as (Any?) -> Any?)
                (holder as FlowCollector<Any?>).emit(result)
            }

            4 -> {
                // Kind 4 emits nothing downstream; emit suspends until ListScrollBlock finishes on
                // Main.immediate, which runs without redispatch when already on the main thread.
                withContext(
                    Dispatchers.Main.immediate,
                    ListScrollBlock(
                        upstream as LazyListState,
                        payload as SnapshotStateList<Any?>,
                        it as ScrollRequest,
                        holder as State<Any?>,
                        null,
                        21
                    )
                )
            }

            5 -> {
                // Kind 5 emits the stored preference flag, or, when it is absent, whether payload
                // is one of the excluded categories.
                it.run { (this as PreferenceSnapshot).get(upstream as Preferences.Key<*>) as Boolean? }.let {
                    (holder as FlowCollector<Any?>)
                        .emit(
                            it
                                ?: (payload as String).run {
                                    (FiltersExcluded.EXCLUDED_CATEGORIES.contains(this))
                                }
                        )
                }
            }

            6 -> {
                // Kind 6 passes the value, the context, its element count and the EmitBlock to
                // ContextSwitch.runUndispatched; nothing else is emitted here.
                ContextSwitch.runUndispatched(upstream as CoroutineContext, it, payload, holder as EmitBlock)
            }

            else -> {
                val pair = (it as Pair<Boolean, Boolean>)
                val seen = (upstream as BooleanHolder)
                // seen becomes true once any pair has a true component and then stays true.
                seen.value =
                    seen.run { seen.value || pair.first || pair.second }
                // A both-false pair after such a pair, e.g. (true,false) then (false,false), sets
                // holder to true and cancels payload; a both-false pair with no earlier true one
                // does nothing.
                seen.run {
                    (!pair.first && !pair.second && seen.value)
                        .takeIf { (it) }
                        ?.run {
                            (holder as MutableState<Boolean>).value = true
                            (payload as JobHandle).cancel(null)
                        }
                }
            }
        }
    }
}
