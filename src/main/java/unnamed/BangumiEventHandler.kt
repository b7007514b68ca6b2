/*
 * Routes one untyped argument to a BangumiPlayerViewModel call chosen by the fixed eventType: 0
 * switches episode, 1 updates follow status, 2 changes quality, and any other value loads a
 * season/episode pair taken from a PlaylistItem. The argument is cast without checks, so the
 * caller must pass the type its event expects or a ClassCastException is thrown.
 */
package unnamed

import com.android.purebilibili.data.model.response.BangumiEpisode
import com.android.purebilibili.feature.bangumi.BangumiPlayerViewModel

class BangumiEventHandler(
    @JvmField val viewModel: BangumiPlayerViewModel,
    @JvmField val eventType: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (eventType) {
            0 -> {
                val ep = arg as BangumiEpisode
                viewModel.switchEpisode(ep)
            }
            1 -> {
                val status = arg as Int
                viewModel.updateFollowStatus(status)
            }
            2 -> {
                val qn = arg as Int
                viewModel.changeQuality(qn)
            }
            3 -> {
                val episode = arg as PlaylistItem
                val seasonId = episode.seasonId
                val epId = episode.epId
                // Both ids must be non-null and above zero; for example seasonId 12 with epId 0
                // loads nothing and the call is silently dropped.
                if (seasonId != null && epId != null && seasonId > 0 && epId > 0) {
                    viewModel.loadBangumiPlay(seasonId, epId)
                }
            }
            else -> {
                // Same guard and call as event 3, so negative types and types above 3 behave
                // exactly like 3.
                val episode = arg as PlaylistItem
                val seasonId = episode.seasonId
                val epId = episode.epId
                if (seasonId != null && epId != null && seasonId > 0 && epId > 0) {
                    viewModel.loadBangumiPlay(seasonId, epId)
                }
            }
        }
    }
}
