/*
 * Draws one feed tab's page as a single composable. invoke wraps the page in a full-size Box,
 * shifts that Box down by the pull-to-refresh offset, and hands the captured values to a
 * HomeFeedContent built on the spot. That feed layer then draws inside the Box. The class keeps no
 * state beyond its constructor values: list positions, visibility flags and the scroll offset live
 * in the State objects it is given, so whoever created those states owns them.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.purebilibili.feature.home.HomeViewModel

/** Display options of the home feed the pages hand on to their cards (none read yet). */
class FeedDisplayOptions

/** Scrolls the home pages on the chrome's request (a tab tapped again scrolls its page to the top). */
class HomeScrollController

/**
 * One feed tab's page inside its pull to refresh: the tab's feed layer ([HomeFeedContent]), moved
 * down as far as the pull has gone ([pullBounceTransform]).
 */
@Suppress("UNCHECKED_CAST", "LongParameterList")
class CategoryFeedContent(
    val themeStyle: ThemeStyle,
    val pullBounceTransform: PullBounceTransform,
    val category: FeedCategory,
    val displayModeIndex: Int,
    val feedSpacing: FeedSpacing,
    val topPadding: Dp,
    val pullThreshold: Float,
    val feedConfig: FeedConfig,
    val gridSpacingState: State<*>,
    val isTablet: Boolean,
    val viewModel: HomeViewModel,
    val pageContent: Function3<*, *, *, *>,
    val onItemClick: Function1<*, *>,
    val popularGridStates: Map<PopularSubCategory, LazyGridState>,
    val gridState: LazyGridState,
    val categoryState: State<FeedState>,
    val topBarVisible: MutableState<Boolean>,
    val scrollOffsetState: MutableState<Float>,
    val onBangumiClick: Function1<*, *>,
    val columnCount: Int,
    val isLandscape: Boolean,
    val displayOptions: FeedDisplayOptions,
    val isCompact: Boolean,
    val showFab: Boolean,
    val enableAnimations: Boolean,
    val onLiveClick: Function1<*, *>,
    val scrollController: HomeScrollController,
    val layoutModeState: State<*>,
    val cardAnimationState: State<*>,
    val cardTransitionState: State<*>,
    val blurEnabledState: State<*>,
    val bottomBarVisibleState: State<*>,
    val headerVisibleState: State<*>,
    val scrollToTopState: State<*>,
    val refreshTriggerState: State<*>,
    val densityState: State<*>,
    val cornerRadiusState: State<*>,
    val showStatsState: State<*>,
    val previewPlaybackState: State<*>,
    val selectedCategoryState: State<PopularSubCategory>
) {
    // Receives the caller's BoxScope but does not use it. The feed layer is invoked with the inner
    // Box's scope instead, so its alignment is relative to the shifted Box.
    @Composable
    operator fun invoke(scope: BoxScope) {
        // offset comes after fillMaxSize, so the Box keeps its full measured size and is only
        // placed lower. The pull therefore moves the whole page down without changing the feed's
        // size, and the feed's foot draws past the bottom edge while the page is pulled.
        Box(modifier = Modifier.fillMaxSize().offset(y = pullBounceTransform.offset)) {
            // The mode lambda gives 1f for LayerMode.VISIBLE and 0f for any other mode; since
            // VISIBLE is passed first, the layer gets 1f. FeedCardStyle, FeedLayoutOptions and
            // FeedContentOptions are created anew on each composition with their defaults. The
            // casts only restate the star-projected function and state types, and their parameter
            // types are not checked here.
            HomeFeedContent(
                LayerMode.VISIBLE,
                { mode -> if (mode == LayerMode.VISIBLE) 1f else 0f },
                category,
                columnCount,
                feedConfig,
                topPadding,
                16.dp,
                FeedCardStyle(),
                gridSpacingState,
                isCompact,
                viewModel,
                pageContent as (Any?, Any?, Any?) -> Unit,
                onItemClick as (Any?) -> Unit,
                popularGridStates,
                gridState,
                categoryState,
                topBarVisible as MutableState<Any?>,
                scrollOffsetState as MutableState<Any?>,
                onBangumiClick as (Any?) -> Unit,
                displayModeIndex,
                isLandscape,
                FeedLayoutOptions(),
                showFab,
                enableAnimations,
                isTablet,
                onLiveClick as (Any?) -> Unit,
                FeedContentOptions(),
                layoutModeState,
                cardAnimationState,
                cardTransitionState,
                blurEnabledState,
                bottomBarVisibleState,
                headerVisibleState,
                scrollToTopState,
                refreshTriggerState,
                densityState,
                cornerRadiusState,
                showStatsState,
                previewPlaybackState,
                selectedCategoryState
            ).invoke(this)
        }
    }
}
