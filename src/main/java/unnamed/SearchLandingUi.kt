package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.database.entity.SearchHistory

/** How the search landing lays out: the number of columns of a keyword section. */
class LandingLayoutConfig(@JvmField val hotSearchColumns: Int)

/**
 * The search page before a query runs: the history ([SearchLandingLambda] over
 * [SearchLandingContent.renderItems]) when [showHistory], the hot words ("大家都在搜", through
 * [SearchLandingItemLambda]) and the discover words under [discoverTitle]. Empty sections are left out.
 */
@Composable
fun landingContent(
    listState: LazyListState,
    showHistory: Boolean,
    layoutConfig: LandingLayoutConfig,
    horizontalPaddingDp: Float,
    spacingDp: Float,
    history: List<SearchHistory>,
    discoverTitle: String,
    hotKeywords: List<SearchKeywordUiModel>,
    discoverKeywords: List<SearchKeywordUiModel>,
    hotExpanded: Boolean,
    discoverExpanded: Boolean,
    onClearHistory: () -> Unit,
    onRefreshHot: () -> Unit,
    onToggleHotExpanded: () -> Unit,
    onOpenTrending: (() -> Unit)?,
    onRefreshDiscover: () -> Unit,
    onDeleteHistory: (SearchHistory) -> Unit,
    onToggleDiscoverExpanded: () -> Unit,
    onKeywordClick: (String) -> Unit,
    modifier: Modifier
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = horizontalPaddingDp.dp, vertical = spacingDp.dp),
        verticalArrangement = Arrangement.spacedBy(spacingDp.dp)
    ) {
        if (showHistory && history.isNotEmpty()) item(key = "history") {
            SearchLandingLambda(history, onKeywordClick, onClearHistory, onDeleteHistory, 1).invoke(this, currentComposer, 0)
        }
        if (hotKeywords.isNotEmpty()) item(key = "hot") {
            SearchLandingItemLambda(layoutConfig, hotKeywords, hotExpanded, onRefreshHot, onKeywordClick, onToggleHotExpanded, onOpenTrending, 1)
                .invoke(this, currentComposer, 0)
        }
        if (discoverKeywords.isNotEmpty()) item(key = "discover") {
            keywordSection(
                discoverTitle, discoverKeywords, layoutConfig.hotSearchColumns, discoverExpanded, true,
                onRefreshDiscover, onKeywordClick, onToggleDiscoverExpanded
            )
        }
    }
}
