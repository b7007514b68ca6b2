/*
 * Renders the body of a user's space screen from a SpaceUiState and keeps the grid's top edge
 * snapped to one of two positions near the status bar. When invoked with the host's padding, it
 * first launches an effect: if the grid sits partway through the collapse band, it animates the
 * grid either back to the top or to the fully collapsed offset. It then shows a spinner, an error
 * view with a retry action, or, on success, the content. For content, it filters the dynamics by
 * the search query on the dynamic tab, copies them into the response-model DynamicItem tree, and
 * hands them with the view models' callbacks to SpaceContent. The same mapped list goes to
 * DynamicCommentSheet, which is drawn over the content.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.VideoSortOrder
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import com.android.purebilibili.feature.space.SpaceViewModel
import dev.chrisbanes.haze.HazeState

/**
 * Holds everything the body needs and implements the composable function type taking
 * PaddingValues, so an instance can be passed wherever such a content lambda is expected. The
 * MutableState fields are shared with the caller: isSearchVisible and isSortMenuVisible are
 * wrapped into actions for SpaceContent, and openSheetState is written when SpaceContent reports a
 * selected dynamic.
 */
class SpaceScreenContent(
    val isSelfSpace: Boolean,
    val tabType: ContentType2,
    val autoLoad: Boolean,
    val gridState: LazyGridState,
    val hazeState: HazeState,
    val viewModel: SpaceViewModel,
    val spaceMid: Long,
    val onItemClick: (String) -> Unit,
    val onTabSelect: () -> Unit,
    val onSortSelect: (String) -> Unit,
    val onCategorySelect: (Long) -> Unit,
    val onVideoClick: (Long, String) -> Unit,
    val onLoadMore: (Long) -> Unit,
    val onRefresh: (Long, String?) -> Unit,
    val onSearch: (String) -> Unit,
    val onRetry: (Long, String) -> Unit,
    val theme: (String) -> Unit,
    val isSearchVisible: MutableState<Boolean>,
    val isSortMenuVisible: MutableState<Boolean>,
    val dynamicViewModel: DynamicViewModel,
    val context: Context,
    val sharedTransitionScope: SharedTransitionScope,
    val animatedVisibilityScope: AnimatedVisibilityScope,
    val uiState: State<SpaceUiState>,
    val selectedIds: State<Set<String>>,
    val openSheetState: MutableState<SelectedDynamicData?>
)
 : @Composable (PaddingValues) -> Unit {
/**
 * Called with the padding supplied by the host; only its top value is used, and only to size the
 * collapse band.
 */
@Composable
override fun invoke(paddingValues: PaddingValues) {
        val density = LocalDensity.current
        // Top padding in whole pixels; with a 24 px status bar this is 24.
        val statusPx = with(density) { paddingValues.calculateTopPadding().roundToPx() }
        // Extra collapse distance beyond the status bar; at density 2.0 this rounds to 16 px.
        val collapseDistancePx = with(density) { 8.dp.roundToPx() }
        // Negative sizes are clamped to 0 so the band below can't flip sign.
        val safeStatusPx = if (statusPx < 0) 0 else statusPx
        val safeCollapsePx = if (collapseDistancePx < 0) 0 else collapseDistancePx
        // Stored as a negative number: with 24 px and 16 px it is -40, and abs(maxOffsetPx) = 40
        // is the band the snap logic works in.
        val maxOffsetPx = -(safeStatusPx + safeCollapsePx)
        // Runs on first composition and again whenever the space-owner flag, tab, auto-load flag
        // or band size changes; a key change cancels an animation still in flight.
        LaunchedEffect(isSelfSpace, tabType, autoLoad, maxOffsetPx) {
            val offset = gridState.firstVisibleItemScrollOffset
            // Acts only when the first visible item is scrolled partway into the band, strictly
            // between 0 and 40 px in the example; at 0, or at 40 and beyond, nothing moves.
            if (offset > 0 && offset < kotlin.math.abs(maxOffsetPx)) {
                val index = gridState.firstVisibleItemIndex
                // Past the first item, or more than halfway through the band (offset 25 > 20), the
                // target is the fully collapsed position; otherwise it is 0, back to the top.
                val target = if (index > 0 || offset > kotlin.math.abs(maxOffsetPx) / 2) {
                    // The index term cancels out in the scroll amount below, leaving only
                    // maxOffsetPx.
                    index * 5000 + maxOffsetPx
                } else {
                    0
                }
                
                // Only scroll if the target is different
                 if (index == 0 && kotlin.math.abs(target) == offset) return@LaunchedEffect

                // Scrolls by the gap between the chosen position and the current offset. Index 0
                // with offset 25 gives abs(-40) - 25 = 15 px forward; index 0 with offset 10 gives
                // 0 - 10 = -10, back to the top; index 3 with offset 10 gives abs(14960 - 15000) -
                // 10 = 30. A non-bouncy medium-low spring settles without overshoot.
                gridState.animateScrollBy(
                    value = (kotlin.math.abs(target - index * 5000) - offset).toFloat(),
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioNoBouncy,
                        stiffness = Spring.StiffnessMediumLow
                    )
                )
            }
        }
        // No padding is applied here; paddingValues feed only the snap band above.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Every branch below is drawn inside the box that carries applyHazeSource(hazeState),
            // so that modifier covers the spinner, the error view and the content alike.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .applyHazeSource(hazeState),
                contentAlignment = Alignment.TopStart,
            ) {
                // Reading uiState.value here subscribes this composition, so a state change swaps
                // the branch; binding it to a val lets the Error and Success branches read their
                // own fields.
                when (val state = uiState.value) {
                    SpaceUiState.Loading -> {
                    // Loading shows only a centred spinner, while the snap effect above still
                    // runs.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center)
                    { androidx.compose.material3.CircularProgressIndicator() }
                    }
                    is SpaceUiState.Error -> {
                    // The error message is passed on as is, with the remembered action as onRetry.
                    val message = state.message
                    // Kept across recompositions and rebuilt only when the view model or space id
                    // changes, so BiliErrorDisplay receives the same retry object each time.
                    val retryAction = remember(viewModel, spaceMid) {
                        SpaceReloadAction(viewModel, spaceMid, 6)
                    }
                    BiliErrorDisplay(message = message, onRetry = retryAction)
                    }
                    is SpaceUiState.Success -> {
                    val successState = state
                    val query = successState.searchQuery
                    // The raw dynamics list; on tabs other than the dynamic tab it skips the
                    // filter and only goes through the type mapping.
                    val items = successState.dynamics
                    // On the dynamic tab, keep only posts whose texts contain the trimmed query
                    val safeQuery = remember(items, query, tabType) {
                        // Recomputed only when the list, the query or the tab changes; any tab
                        // other than the dynamic tab bypasses the filter.
                        if (tabType != ContentType2.DYNAMIC) {
                            items
                        } else {
                            val keyword = query.trim()
                            // A query of only spaces trims to empty and shows every item.
                            if (keyword.isEmpty()) {
                                items
                            } else {
                                // Each item gathers up to seven text fields, drops null and blank
                                // ones, and joins the rest with newlines. A trimmed query such as
                                // "cat" then matches a title "My Cat Video" because case is
                                // ignored.
                                items.filter { item ->
                                    val searchText = listOf(
                                        item.modules.module_dynamic?.desc?.text,
                                        item.modules.module_dynamic?.major?.archive?.title,
                                        item.modules.module_dynamic?.major?.archive?.desc,
                                        item.modules.module_dynamic?.major?.opus?.title,
                                        item.modules.module_dynamic?.major?.opus?.summary?.text,
                                        item.modules.module_dynamic?.major?.article?.title,
                                        item.modules.module_dynamic?.major?.article?.desc,
                                    ).filterNotNull().filter { it.isNotBlank() }.joinToString("\n")
                                    searchText.contains(keyword, ignoreCase = true)
                                }
                            }
                        }
                    }
                    // Keyed on the filtered list, so the copy reruns only when the filter result
                    // changes. The mapping rebuilds each item field by field as the response-model
                    // DynamicItem tree, and null modules stay null.
                    val dynamicUiItems = remember(safeQuery) {
                        safeQuery.map { item ->
                            com.android.purebilibili.data.model.response.DynamicItem(
                                id_str = item.id_str, type = item.type, visible = item.visible,
                                modules = com.android.purebilibili.data.model.response.DynamicModules(
                                    module_author = item.modules.module_author?.let { a ->
                                        com.android.purebilibili.data.model.response.DynamicAuthorModule(
                                            mid = a.mid, name = a.name, face = a.face, pub_time = a.pub_time, pub_ts = a.pub_ts
                                        )
                                    },
                                    module_dynamic = item.modules.module_dynamic?.let { d ->
                                        val desc = d.desc?.let { dc ->
                                            val rawNodes = dc.rich_text_nodes
                                            // Rich text nodes are converted one by one with
                                            // toRichTextNode, keeping their order.
                                            com.android.purebilibili.data.model.response.DynamicDesc(
                                                text = dc.text,
                                                rich_text_nodes = rawNodes.map { n -> n.toRichTextNode() },
                                            )
                                        }
                                        // In the condition below, && binds tighter than ||. So the
                                        // fallback applies when desc is null, or when its text is
                                        // blank and it has no rich text nodes; text alone or nodes
                                        // alone keep the original.
                                        com.android.purebilibili.data.model.response.DynamicContentModule(
                                            // Without own text, the article's title and summary stand in for it
                                            desc = if (desc == null || desc.text.isBlank() && desc.rich_text_nodes.isEmpty()) {
                                                // Title and desc are trimmed, blanks are dropped and
                                                // duplicates removed before joining: "A" and "B"
                                                // give "A\nB", "A" and "A" give "A", and two blanks
                                                // give null. With no article the result is null too.
                                                d.major?.article?.let { ar ->
                                                    listOf(ar.title.trim(), ar.desc.trim())
                                                        .filter { !it.isBlank() }
                                                        .distinct()
                                                        .joinToString("\n")
                                                        .takeIf { !it.isBlank() }
                                                        ?.let { text ->
                                                            com.android.purebilibili.data.model.response.DynamicDesc(text = text)
                                                        }
                                                }
                                            } else {
                                                // A desc with text or nodes is used unchanged.
                                                desc
                                            },
                                            major = d.major?.let { m ->
                                                com.android.purebilibili.data.model.response.DynamicMajor(
                                                    type = m.type,
                                                    archive = m.archive?.let { a -> com.android.purebilibili.data.model.response.ArchiveMajor(
                                                        aid = a.aid, bvid = a.bvid, title = a.title, cover = a.cover, desc = a.desc, duration_text = a.duration_text,
                                                        stat = com.android.purebilibili.data.model.response.ArchiveStat(play = a.stat.play, danmaku = a.stat.danmaku),
                                                    ) },
                                                    draw = m.draw?.let { dr -> com.android.purebilibili.data.model.response.DrawMajor(
                                                        id = dr.id, items = dr.items.map { di -> com.android.purebilibili.data.model.response.DrawItem(src = di.src, width = di.width, height = di.height) }
                                                    ) },
                                                    opus = m.opus?.let { o -> com.android.purebilibili.data.model.response.OpusMajor(
                                                        pics = o.pics.map { p -> com.android.purebilibili.data.model.response.OpusPic(url = p.src, width = p.width, height = p.height) },
                                                        summary = o.summary?.let { s ->
                                                            val rawNodes = s.rich_text_nodes
                                                            // Opus summaries convert their nodes the same way as
                                                            // desc, and opus pictures carry src over as url.
                                                            com.android.purebilibili.data.model.response.OpusSummary(
                                                                text = s.text,
                                                                rich_text_nodes = rawNodes.map { n -> n.toRichTextNode() },
                                                            )
                                                        },
                                                        title = o.title,
                                                    ) },
                                                    article = m.article?.let { ar -> com.android.purebilibili.data.model.response.ArticleMajor(
                                                        id = ar.id, title = ar.title, desc = ar.desc, covers = ar.covers, jump_url = ar.jump_url, label = ar.label
                                                    ) },
                                                )
                                            },
                                        )
                                    },
                                    module_more = item.modules.module_more,
                                    module_stat = item.modules.module_stat?.let { ms ->
                                        com.android.purebilibili.data.model.response.DynamicStatModule(
                                            comment = com.android.purebilibili.data.model.response.StatItem(count = ms.comment.count, forbidden = ms.comment.forbidden),
                                            forward = com.android.purebilibili.data.model.response.StatItem(count = ms.forward.count, forbidden = ms.forward.forbidden),
                                            like = com.android.purebilibili.data.model.response.StatItem(count = ms.like.count, forbidden = ms.like.forbidden),
                                        )
                                    },
                                ),
                                basic = item.basic,
                            )
                        }
                    }
                    // Arguments are positional, so their order must match SpaceContent's parameter
                    // list. Action objects are wrapped in remember keyed on what they capture, so
                    // their identity stays the same between recompositions until a captured object
                    // changes. Reading selectedIds.value here makes this composition recompose on
                    // selection changes.
                    SpaceContent(
                        successState,
                        gridState,
                        onItemClick,
                        onTabSelect,
                        onSortSelect,
                        onCategorySelect,
                        onVideoClick,
                        onLoadMore,
                        onRefresh,
                        onSearch,
                        onRetry,
                        theme,
                        viewModel::selectMainTab,
                        viewModel::selectContributionTab,
                        viewModel::selectCategory,
                        viewModel::selectSortOrder,
                        viewModel::loadMoreVideos,
                        viewModel::loadSpaceHome,
                        remember(viewModel) { SpaceViewModelAction(viewModel, 2) },
                        remember(viewModel) { SpaceViewModelAction(viewModel, 3) },
                        remember(viewModel) { SpaceViewModelAction(viewModel, 4) },
                        remember(viewModel) { SpaceViewModelAction(viewModel, 5) },
                        remember(viewModel) { SpaceViewModelAction(viewModel, 6) },
                        remember(viewModel) { SpaceViewModelAction(viewModel, 7) },
                        remember(viewModel) { SpaceViewModelAction(viewModel, 8) },
                        remember(viewModel) { SpaceViewModelAction(viewModel, 9) },
                        viewModel::updateSearchQuery,
                        viewModel::toggleFollow,
                        remember(isSearchVisible) { StateAction(isSearchVisible, 25) },
                        remember(isSortMenuVisible) { StateAction(isSortMenuVisible, 24) },
                        dynamicUiItems,
                        selectedIds.value,
                        dynamicViewModel::openCommentSheet,
                        remember { { data: SelectedDynamicData? -> openSheetState.value = data } },
                        remember(dynamicViewModel, context) { DynamicContextAction(dynamicViewModel, context, 7) },
                        remember(dynamicViewModel, context, viewModel) {
                            // Rebuilt whenever either view model or the context changes.
                            DynamicSpaceAction(1, dynamicViewModel, context, viewModel)
                        },
                        sharedTransitionScope,
                        animatedVisibilityScope,
                        null,
                    )
                    // Receives the same mapped list as SpaceContent; as the later child of the
                    // box, it is drawn above the content.
                    DynamicCommentSheet(dynamicViewModel, dynamicUiItems, context = context)
                    }
                }
            }
        }
}
}
