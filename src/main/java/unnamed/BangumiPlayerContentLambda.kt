/*
 * Renders one page of a bangumi player's pager, either a lazily built details list or a comment
 * section. Page 0's list content comes from a BangumiDetailLambda that is cast to a LazyListScope
 * receiver lambda and remembered across recompositions. Page 1 shows VideoCommentSection.Content
 * when the episode has a positive aid, and a centered placeholder text otherwise. The callbacks
 * passed to the comment section are remembered without keys, so each keeps its first instance for
 * as long as this page stays in composition.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.BangumiDetail
import com.android.purebilibili.data.model.response.BangumiEpisode
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel

/**
 * Pager page content. Page 0 shows the details list, page 1 shows comments, and any other page
 * renders nothing. The details list's arguments are [BangumiDetailLambda]'s kind 0 in its order: followed ([expanded]),
 * the follow handler ([onEpisodeClick]), the status dialog's state ([commentState]), an episode id ([onSeasonClick]).
 */
class BangumiPlayerContentLambda(
    private val detail: BangumiDetail,
    private val episode: BangumiEpisode,
    private val expanded: Boolean,
    private val onEpisodeClick: (BangumiEpisode) -> Unit,
    private val onSeasonClick: (Long) -> Unit,
    private val commentViewModel: VideoCommentViewModel,
    private val commentState: MutableState<Any?>
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    /**
     * The page body runs through runItem with the composer and changed flags given to invoke;
     * pagerScope is never read.
     */
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) = runItem(composer, changed) {
        when (page) {
            0 -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 32.dp),
                    content = remember(detail, episode, expanded, onEpisodeClick, onSeasonClick) {
                        // commentState is not among the remember keys, so a new state object on
                        // its own does not rebuild the cached list content.
                        @Suppress("UNCHECKED_CAST")
                        BangumiDetailLambda(
                            detail,
                            episode,
                            expanded,
                            onEpisodeClick,
                            commentState,
                            onSeasonClick
                        ) as LazyListScope.() -> Unit
                    }
                )
            }
            1 -> {
                // An aid of 0 or below shows the placeholder instead of the comment section.
                if (episode.aid > 0L) {
                    // The duration is passed only when it is positive; an episode with duration 0
                    // passes null.
                    VideoCommentSection.Content(
                        commentViewModel,
                        false,
                        // DefaultComposeValueFactory case 4 (out: its other cases call library internals by shrunk names)
                        remember { { Unit } },
                        remember { CommentSectionCallback(8) },
                        remember { CommentSectionCallback(9) },
                        remember { CommentSectionCallback(10) },
                        null,
                        episode.duration.takeIf { it > 0L },
                        // FollowingListTextLambda case 0 (out: case 3 calls foundation's internal selection behaviours)
                        remember { { _: Any?, _: Any?, _: Any?, _: Any? -> Unit } }
                    )
                } else {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "当前剧集暂无评论区",
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            }
        }
    }
}
