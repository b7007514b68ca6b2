/*
 * Routes each flow value into one of several behaviours picked by kind, with the four untyped
 * fields reinterpreted by casts in emit. Kind 0 restarts a child job per value, kind 1 turns
 * scroll positions into bar show or hide callbacks, kind 2 prunes transition state down to the
 * current target, kind 3 tracks a swipe target and prefetches its item, and any other kind reports
 * which named slots of an IntArray changed. The constructor a caller uses must match the casts of
 * its kind, or emit fails with ClassCastException.
 */
package unnamed

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// One collector class shared by several flows; `kind` selects the behaviour of emit.
class StateCollector : FlowCollector<Any?> {
    /**
     * Kinds 0 to 2 can only be set through the five-argument constructor; the typed constructors
     * fix 3 and 4.
     */
    val kind: Int
    val stateHolder: Any?
    val indices: Any?
    val keys: Any?
    val downstream: Any?

    constructor(
        stateHolder: BitmapHolder,
        downstream: FlowCollector<Set<String>>,
        keys: Array<String>,
        indices: IntArray
    ) {
        kind = 4
        this.stateHolder = stateHolder
        this.downstream = downstream
        this.keys = keys
        this.indices = indices
    }

    constructor(
        list: SnapshotStateList<*>,
        seenIds: MutableSet<Any?>,
        scope: CoroutineScope,
        selectedIndex: MutableIntState
    ) {
        kind = 3
        stateHolder = list
        indices = seenIds
        keys = scope
        downstream = selectedIndex
    }

    /**
     * Unlike the kind-3 constructor, second goes to keys and third to indices, so arguments must
     * be ordered by the casts their kind uses.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        stateHolder = first
        keys = second
        indices = third
        downstream = fourth
    }

    /**
     * On the first call, with an empty holder, every key is emitted; later a key is sent only if
     * its indexed slot differs between stored and new arrays, e.g. keys a,b with indices 0,2,
     * stored [1,5,7] and new [1,6,8] give {b}.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun emitChangedKeys(changed: IntArray) {
        val keyArray = keys as Array<String>
        val collector = downstream as FlowCollector<Set<String>>
        val holder = stateHolder as BitmapHolder
        if (holder.value == null) {
            collector.emit(keyArray.toSet())
        } else {
            val indexArray = indices as IntArray
            val changedKeys = ArrayList<String>()
            for ((i, key) in keyArray.withIndex()) {
                val previous = checkNotNull(holder.value) as IntArray
                val index = indexArray[i]
                if (previous[index] != changed[index]) {
                    changedKeys.add(key)
                }
            }
            if (changedKeys.isNotEmpty()) {
                collector.emit(changedKeys.toSet())
            }
        }
        // Stored even when nothing was emitted, so the next comparison is made against this array.
        holder.value = changed
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancel the previous child job, wait for it, then start a new one for this value.
                val holder = stateHolder as BitmapHolder
                val previous = holder.value as Job?
                if (previous != null) {
                    previous.cancel(ChildFlowCancelledException("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                // UNDISPATCHED runs the block on the caller's thread up to its first suspension,
                // and the stored Job is what the next value cancels.
                holder.value = (keys as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestValueBlock(
                        indices as TransformLatestFlow,
                        downstream as FlowCollector<Any?>,
                        value,
                        null
                    )
                )
            }
            1 -> {
                val pair = value as Pair<*, *>
                val callback = stateHolder as (Boolean) -> Unit
                val index = (pair.first as Number).toInt()
                val offset = (pair.second as Number).toInt()
                val state = keys as MutableState<ScrollPosition>
                val previous = state.value
                val skip = (indices as MutableState<Boolean>).value
                val force = (downstream as MutableState<Boolean>).value
                val current = ScrollPosition(index, offset)
                // While skip is set and force is not, the position is recorded but bar visibility
                // is left alone.
                val update = if (skip && !force) {
                    ScrollUpdate(current, null)
                } else {
                    // Near the top (index 0, offset under 100) the bar is shown; otherwise a later
                    // item hides it, an earlier item shows it, and within one item only a move
                    // over 200 counts, e.g. previous (3, 300): offset 600 hides, 200 gives null
                    // and no callback, 50 shows.
                    var visibility: BarVisibility? = BarVisibility.SHOW
                    if (index != 0 || offset >= 100) {
                        val previousIndex = previous.index
                        if (index > previousIndex) {
                            visibility = BarVisibility.HIDE
                        } else if (index >= previousIndex) {
                            val previousOffset = previous.offset
                            if (offset > previousOffset + 200) {
                                visibility = BarVisibility.HIDE
                            } else if (offset >= previousOffset - 200) {
                                visibility = null
                            }
                        }
                    }
                    ScrollUpdate(current, visibility)
                }
                // Always updated, so the next comparison uses this position even when no callback
                // fires.
                state.value = update.position
                when (update.visibility) {
                    null -> {}
                    BarVisibility.SHOW -> callback(true)
                    BarVisibility.HIDE -> callback(false)
                }
            }
            2 -> {
                // The emitted value is ignored: every entry keyed by anything other than the
                // transition's current target is dropped from both maps, then the state is set to
                // 2.
                val target = TargetKey((stateHolder as Transition<*>).targetState as TargetContent)
                val map = keys as SnapshotStateMap<TargetKey, *>
                // Keys are copied to a list first so entries can be removed while iterating.
                for (key in map.keys.toList()) {
                    if (key != target) {
                        map.remove(key)
                    }
                }
                (indices as MutableObjectFloatMap<TargetKey>).removeIf { key, _ -> key != target }
                (downstream as MutableState<Int>).value = 2
            }
            3 -> {
                val triple = value as Triple<*, *, *>
                val list = stateHolder as SnapshotStateList<*>
                val state = downstream as MutableIntState
                val active = triple.first as Boolean
                val index = (triple.second as Number).toInt()
                val fraction = (triple.third as Number).toFloat()
                if (!active) {
                    state.intValue = -1
                } else {
                    val lastIndex = list.size - 1
                    // A fraction of at least 0.25 either way picks the neighbour inside the list,
                    // e.g. with 10 items, index 4 and -0.3 gives 5, 0.3 gives 3, and index 9 with
                    // -0.3 gives null.
                    val target: Int? = if (active) {
                        when {
                            fraction <= -0.25f -> (index + 1).takeIf { it <= lastIndex }
                            fraction >= 0.25f -> (index - 1).takeIf { it >= 0 }
                            else -> null
                        }
                    } else {
                        null
                    }
                    // Only a changed target is applied, so repeated emissions for the same swipe
                    // skip the lookup.
                    if (target != null && target != state.intValue) {
                        state.intValue = target
                        val item = list.getOrNull(target)
                        if (item != null) {
                            val prefetch = prefetchItemOf(item)
                            // Adding the id returns false for a repeat, so each id is prefetched
                            // at most once per collector, and only with positive size; the id is
                            // marked seen even when its size is zero.
                            if (prefetch != null &&
                                (indices as MutableSet<Any?>).add(prefetch.id) &&
                                prefetch.size > 0L
                            ) {
                                (keys as CoroutineScope).launch(
                                    Dispatchers.IO,
                                    block = PrefetchTask(prefetch, null, 1)
                                )
                            }
                        }
                    }
                }
            }
            else -> emitChangedKeys(value as IntArray)
        }
    }
}
