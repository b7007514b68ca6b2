/*
 * Prefetches videos that come after the current position in a queue, and only on Wi-Fi. The job
 * takes a snapshot of the list and works out a limit from the connection and networkState. It then
 * picks distinct identities after currentIndex and asks VideoRepository to prefetch each one whose
 * key is new to prefetchedKeys. That set is shared across runs, so each key is handled at most
 * once.
 */
package unnamed

import com.android.purebilibili.data.repository.VideoRepository
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max
import kotlin.math.min

private class NextVideoPrefetchJob(
    private val videos: SnapshotStateList<Any>,
    private val context: Context,
    private val currentIndex: Int,
    private val networkState: State<Boolean>,
    private val prefetchedKeys: MutableSet<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val queue = videos.toList()
        val networkInfo = networkState.value
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork
        val capabilities = network?.let { connectivity.getNetworkCapabilities(it) }
        val isWifi = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        // Counts the videos after the current one: a queue of 5 at index 2 leaves 2, and an index
        // at or past the end gives 0.
        val maxPrefetch = max(0, queue.size - currentIndex - 1)
        // Mobile data or no network gives 0; on Wi-Fi, a true networkState allows up to 2,
        // otherwise 1.
        val prefetchLimit = when {
            maxPrefetch <= 0 -> 0
            !isWifi -> 0
            networkInfo -> min(maxPrefetch, 2)
            else -> min(maxPrefetch, 1)
        }

        val candidates = if (prefetchLimit > 0 && queue.isNotEmpty()) {
            val uniqueKeys = mutableSetOf<String>()
            val selected = mutableListOf<PrefetchVideoIdentity>()
            for (index in (currentIndex + 1) until queue.size) {
                if (selected.size >= prefetchLimit) break
                val identity = queue[index].toVideoIdentity() ?: continue
                // Duplicate keys and items with no identity are skipped, so the limit counts
                // distinct videos.
                if (uniqueKeys.add(identity.key)) {
                    selected += identity
                }
            }
            selected
        } else {
            emptyList()
        }

        candidates.forEach { candidate ->
            if (prefetchedKeys.add(candidate.key)) {
                candidate.duration.takeIf { it > 0L }?.let { duration ->
                    runCatching { VideoRepository.prefetch(candidate.key, duration) }
                }
            }
        }
    }
}
