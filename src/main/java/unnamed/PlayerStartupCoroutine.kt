/*
 * Starts six lookups as async children of the receiver scope, waits for each, and converts each
 * result to a Boolean or an Int. If the pending check reports true, it sets the VIP cache flag. It
 * then passes the values to HeatMapDetailState on the main dispatcher.
 */
package unnamed

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

// Runs the startup checks concurrently, then hands all results to the main thread.
internal suspend fun CoroutineScope.runPlayerStartup(
    aid: Long,
    cid: Long,
    viewModel: PlayerViewModel,
    bvid: String
) {
    // The aid lookup uses action 23, and the four cid lookups use actions 22, 25, 24 and 21; each
    // async is started before any await, so all six can be in flight at once.
    val log3 = async { RepoActionCall(aid, 23) }
    val isPlaying = async { RepoActionCall(cid, 22) }
    val isBuffering = async { RepoActionCall(cid, 25) }
    val hasError = async { RepoActionCall(cid, 24) }
    val quality = async { RepoActionCall(cid, 21) }
    val audioUrls = async { checkPendingValue(2, 16) }
    // The casts throw if a result is null or of another type, so each action must return the type
    // it is cast to here.
    val shouldShowFloating = log3.await() as Boolean
    val title = isPlaying.await() as Boolean
    val qualityLabels = isBuffering.await() as Boolean
    val available = hasError.await() as Boolean
    val cover = (quality.await() as Number).toInt()
    val value = audioUrls.await() as Boolean
    // The cache flag is only ever set to true here; a false result leaves any earlier value as it
    // was.
    if (value) TokenManager.isVipCache = true
    withContext(Dispatchers.Main) {
        HeatMapDetailState(
            viewModel,
            bvid,
            shouldShowFloating,
            aid,
            value,
            title,
            qualityLabels,
            available,
            cover
        ).run()
    }
}
