/*
 * Shows a toast naming the collection episode about to play, announced as the next episode or the
 * previous one.
 */
package unnamed

import com.android.purebilibili.data.model.response.UgcEpisode
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

import kotlinx.coroutines.CoroutineScope

class EpisodeToastAction(
    private val viewModel: PlayerViewModel,
    private val episode: UgcEpisode,
    private val direction: Int
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Only 0 selects next; every other value selects previous.
        when (direction) {
            0 -> viewModel.toast("播放合集下一集: ${episode.title}")
            else -> viewModel.toast("播放合集上一集: ${episode.title}")
        }
    }
}
