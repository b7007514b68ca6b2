/*
 * Suspending block that passes the same six states to syncSliders when label is 0 and to
 * syncSlidersAlt for any other label; the CoroutineScope it receives is not passed on.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

class SliderSyncCoroutine(
    private val sourceState: MutableState<*>,
    private val targetState: MutableState<*>,
    private val pendingState: MutableState<*>,
    private val countState: MutableIntState,
    private val entries: SnapshotStateList<*>,
    private val syncState: MutableState<*>,
    private val label: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            0 -> {
                syncSliders(sourceState, targetState, pendingState, countState, entries, syncState)
            }

            else -> {
                // Any label other than 0, including negatives, lands here.
                syncSlidersAlt(sourceState, targetState, pendingState, countState, entries, syncState)
            }
        }
    }
}
