/*
 * Adds the bangumi detail page to a lazy list as a fixed series of items: header, action buttons,
 * evaluate content, the episode area, the sections that have episodes, and the other seasons. The
 * class is itself a function of LazyListScope, so an instance can be passed wherever a lazy list
 * content lambda is expected. Each call rebuilds the items from the current detail. The state
 * holders and callbacks are not read here; they are only handed on to the item composables that
 * use them.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.android.purebilibili.data.model.response.BangumiDetail
import com.android.purebilibili.data.model.response.BangumiEpisode
import com.android.purebilibili.data.model.response.BangumiSeason

/**
 * 番剧详情页懒加载内容 Lambda
 */
class BangumiDetailLazyScope(
    private val detail: BangumiDetail,
    private val contentPadding: PaddingValues,
    private val isFollowing: Boolean,
    private val onFollowClick: (Boolean) -> Unit,
    private val followState: MutableState<Boolean?>,
    private val expandedState: MutableState<Boolean>,
    private val sortState: MutableState<SeasonUiState>,
    private val selectedEpisodeState: MutableState<BangumiEpisode?>,
    private val episodeCountState: MutableIntState,
    private val onEpisodeClick: (BangumiEpisode) -> Unit,
    private val seasonState: MutableState<BangumiDetail?>,
    private val onSeasonClick: (BangumiSeason) -> Unit
) : (LazyListScope) -> Unit {

    /**
     * Items appear in the order they are added, so the order of these blocks is the on-screen
     * order. When an optional block's data is missing, the whole block is skipped rather than
     * adding an empty item.
     */
    override fun invoke(scope: LazyListScope) {
        // 头部信息
        scope.item {
            DetailHeaderContent(
                detail = detail,
                padding = contentPadding
            )
        }
        
        // 操作按钮
        scope.item {
            DetailActionsContent(
                isFollowing = isFollowing,
                onFollowClick = onFollowClick,
                followState = followState,
                detail = detail
            )
        }
        
        // 简介标题
        scope.item {
            EvaluateContent(
                detail = detail,
                showEpisodesPanel = false
            )
        }
        
        // 简介内容
        if (detail.evaluate.isNotEmpty()) {
            // The evaluate content is added a second time, now with showEpisodesPanel true, only
            // when evaluate is non-empty. The call above is added every time.
            scope.item {
                EvaluateContent(
                    detail = detail,
                    showEpisodesPanel = true
                )
            }
        }
        
        // 视频列表标题区域
        if (!detail.episodes.isNullOrEmpty()) {
            // 1. 标题和排序按钮
            scope.item {
                EpisodeItemLambda(
                    detail = detail,
                    expandedState = expandedState,
                    sortState = sortState,
                    selectedEpisodeState = selectedEpisodeState
                )
            }
            
            // 2. 集数超过 50 时显示分组 Tab
            if (detail.episodes.orEmpty().size > 50) {
                // The tabs need strictly more than 50 episodes: 50 episodes gives no tab row and
                // 51 gives one. episodeCountState is shared with the episode list below.
                scope.item {
                    EpisodeGroupTabs(
                        detail = detail,
                        episodeCountState = episodeCountState
                    )
                }
            }
            
            // 3. 集数列表
            scope.item {
                EpisodeListContent(
                    detail = detail,
                    onEpisodeClick = onEpisodeClick,
                    episodeCountState = episodeCountState,
                    seasonState = seasonState
                )
            }
        }
        
        // Section 列表，跳过没有剧集的 Section
        val sections = detail.section ?: emptyList()
        // Filtering happens before indexing, so sectionIndex counts only sections that have
        // episodes. With sections [A(empty), B, C], B gets 0 and C gets 1.
        sections.filter { !it.episodes.isNullOrEmpty() }.forEachIndexed { index, section ->
            scope.item {
                SectionEpisodesContent(
                    section = section,
                    sectionIndex = index,
                    onEpisodeClick = onEpisodeClick
                )
            }
        }
        
        // 其他季度列表
        val seasons = detail.seasons
        // At least two seasons are needed, so a single-season show gets neither the spacer nor the
        // season header.
        if (!seasons.isNullOrEmpty() && seasons.size > 1) {
            scope.item {
                SeasonsSpacer() // 分隔间距
            }
            scope.item {
                EpisodeHeaderContent(
                    detail = detail,
                    onSeasonClick = onSeasonClick
                )
            }
        }
    }
}
