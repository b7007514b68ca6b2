package unnamed

import com.android.purebilibili.data.model.response.BangumiDetail
import com.android.purebilibili.data.model.response.BangumiEpisode

/**
 * The bangumi player page's state ([com.android.purebilibili.feature.bangumi.BangumiPlayerViewModel]._uiState):
 * loading, an error, or an episode of the season playing.
 */
sealed class BangumiUiState {
    open val seasonDetail: BangumiDetail? get() = null
}

object BangumiLoadingState : BangumiUiState()

/** [message] shown; [isVipRequired] and [isLoginRequired] when the site asks for either; [canRetry] offers 重试. */
data class BangumiErrorState(
    val message: String,
    val isVipRequired: Boolean,
    val isLoginRequired: Boolean,
    val canRetry: Boolean
) : BangumiUiState()

/** [episode] (the [episodeIndex]-th of the season) playing at [quality], one of [qualityIds] (named by [qualityLabels]). */
data class BangumiPlayingState(
    override val seasonDetail: BangumiDetail,
    val episode: BangumiEpisode,
    val episodeIndex: Int,
    val quality: Int,
    val qualityIds: List<Int>,
    val qualityLabels: List<String>
) : BangumiUiState()

/** The base of the tree's bangumi player states (its Success state is [PlaybackSuccessState]). */
abstract class BangumiPlayState
