/*
 * Shows a black full-screen story player. It collects the story view model's UI state and turns
 * its items into a feed: one initial video plus a list of recommendations. It then shows a loading
 * spinner, an error or empty view with a retry button, or the player composable. The feed is
 * rebuilt only when the items or the route-derived seed change. A seed from the navigation
 * arguments takes the first slot when present; otherwise the first playable item does. Callbacks
 * passed down are remembered across recompositions, and two of them are handed the same
 * captured-argument state holder.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.data.model.response.Page
import com.android.purebilibili.data.model.response.RelatedVideo
import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.feature.story.StoryViewModel
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

/**
 * Centered error or empty view: a white message, a 16dp gap, then a retry button whose label comes
 * from a shared lambda and whose click calls onRetry.
 */
@Composable
fun StoryErrorState(message: String, onRetry: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = message,
            color = Color.White
        )
        Spacer(Modifier.height(16.dp))
        Button(onClick = onRetry, content = StoryComposableLambdas.retryButtonLabel)
    }
}

@Composable
fun StoryScreen(
    bvid: String,
    cid: Long,
    cover: String,
    title: String,
    viewModel: StoryViewModel = viewModel(),
    playerViewModel: PlayerViewModel = viewModel(),
    onBack: () -> Unit,
    onCreatorClick: (Any?, Any?, Any?) -> Unit,
    onRelatedVideoClick: (String) -> Unit,
    onRepostStory: () -> Unit,
    onSaveImage: () -> Unit = {}
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // A seed exists only when the route supplied a non-blank bvid. It is keyed on all four route
    // values, so navigating with different arguments rebuilds it.
    val initialSeed = remember(bvid, cid, cover, title) {
        if (bvid.isNotBlank()) {
            StoryFeedSeed(cid, bvid, cover, title)
        } else {
            null
        }
    }
    // Recomputed only when the item list or the seed changes. The result is null when there is
    // neither a seed nor any playable item, which selects the empty-state branch below.
    val feed = remember(uiState.items, initialSeed) {
        // Only items with a valid aid and cid can be played
        val playableItems = uiState.items.mapNotNull { item ->
            val playerArgs = item.playerArgs ?: return@mapNotNull null
            // Items whose aid or cid is zero or negative are dropped, because both ids are needed
            // to build a playable entry.
            val aid = playerArgs.aid.takeIf { it > 0L } ?: return@mapNotNull null
            val playbackId = playerArgs.cid.takeIf { it > 0L } ?: return@mapNotNull null
            // A blank bvid falls back to an av-prefixed id, so aid 170001 with an empty bvid
            // becomes "av170001".
            PlayableStoryItem(item, aid, playbackId, playerArgs.bvid.trim().ifBlank { "av$aid" })
        }
        when {
            // The seed becomes the initial video with a single page of zero duration, and no aid,
            // owner or stat. Items sharing the seed's bvid are removed from the recommendations so
            // the opening video is not repeated. For example, seed BV1 with items BV1 and BV2
            // gives recommendations [BV2].
            initialSeed != null && initialSeed.bvid.isNotBlank() -> {
                val seed = initialSeed
                StoryPortraitFeed(
                    ViewInfo(
                        bvid = seed.bvid,
                        cid = seed.cid,
                        title = seed.title,
                        pic = seed.cover,
                        pages = listOf(
                            Page(
                                cid = seed.cid,
                                page = 1,
                                part = seed.title,
                                duration = 0L
                            )
                        )
                    ),
                    ArrayList(playableItems.filterNot { it.bvid == seed.bvid }.map { it.toRelatedVideo() })
                )
            }
            // Without a seed, the first playable item becomes the initial video with its owner and
            // stats filled in, and the rest become recommendations. A negative duration is clamped
            // to 0.
            playableItems.isNotEmpty() -> {
                val first = playableItems.first()
                StoryPortraitFeed(
                    ViewInfo(
                        bvid = first.bvid,
                        aid = first.aid,
                        cid = first.playbackId,
                        title = first.storyItem.title,
                        desc = first.storyItem.desc,
                        pic = first.storyItem.cover,
                        owner = first.storyItem.toViewOwner(),
                        stat = first.storyItem.toViewStat(),
                        pages = listOf(
                            Page(
                                cid = first.playbackId,
                                page = 1,
                                part = first.storyItem.title,
                                duration = first.storyItem.duration.coerceAtLeast(0).toLong()
                            )
                        )
                    ),
                    ArrayList(playableItems.drop(1).map { it.toRelatedVideo() })
                )
            }
            else -> null
        }
    }
    // One holder is created for the screen's lifetime with no keys and shared by the two creator
    // callbacks below, so both refer to the same state.
    val capturedArgs = remember { mutableStateOf<Any?>(null) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        when {
            // The spinner and the error view appear only while there are no items. Once items
            // exist, a refresh that is loading or has failed keeps showing the feed instead of
            // replacing it.
            uiState.isLoading && uiState.items.isEmpty() -> {
                CircularLoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White
                )
            }
            uiState.error != null && uiState.items.isEmpty() -> {
                StoryErrorState(
                    message = uiState.error ?: "加载失败",
                    onRetry = viewModel::refresh,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            // Covers the case where items loaded but none passed the aid/cid filter and no seed
            // was given.
            feed == null -> {
                StoryErrorState(
                    message = "暂时没有可播放的竖屏视频",
                    onRetry = viewModel::refresh,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            else -> {
                // The first two callbacks are remembered without keys. The third is keyed on the
                // caller's callbacks, so new lambdas from the parent rebuild it.
                val onItemAction = remember { IdSwitchFunction1(19) }
                val onCreatorInfo = remember { StateSwitchFunction3(capturedArgs, 22) }
                val onCreatorTap = remember(onCreatorClick, onSaveImage) {
                    CallbackSwitchFunction0(9, onCreatorClick, onSaveImage, capturedArgs)
                }
                LoadingIndicator(
                    bvid = feed.initialInfo.bvid,
                    info = feed.initialInfo,
                    related = feed.recommendations as List<RelatedVideo>,
                    isActive = true,
                    onBack,
                    onBack,
                    onItemAction,
                    playerViewModel,
                    onCreatorInfoChange = onCreatorInfo,
                    onRepostStory = onRepostStory,
                    onRelatedVideoClick = onRelatedVideoClick,
                    onCreatorClick = onCreatorTap
                )
            }
        }
    }
}
