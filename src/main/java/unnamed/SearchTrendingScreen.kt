package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.core.theme.IOSOrange
import com.android.purebilibili.core.theme.IOSPink
import com.android.purebilibili.feature.search.SearchTrendingViewModel

/**
 * The trending page (`search_trending`, the landing's "热搜榜"): loading first, a tap to retry when the
 * load failed with nothing shown, else the hero and the ranked words, refreshed by pulling. A word gives
 * [onKeywordClick] its keyword.
 */
@Composable
fun SearchTrendingScreen(onBack: () -> Unit, onKeywordClick: (String) -> Unit, viewModel: SearchTrendingViewModel = viewModel()) {
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("返回") }
            Text("热搜榜", style = MaterialTheme.typography.titleLarge)
        }
        when {
            state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            state.error != null && state.items.isEmpty() ->
                Box(Modifier.fillMaxSize().clickable { viewModel.refresh() }, contentAlignment = Alignment.Center) {
                    Text(state.error ?: "加载失败，点击重试", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            else -> AdaptivePullToRefreshBox(state.isRefreshing, viewModel::refresh, Modifier.fillMaxSize()) {
                LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 24.dp)) {
                    item { SearchTrendingHero() }
                    @Suppress("UNCHECKED_CAST")
                    itemsIndexed(state.items as List<SearchKeywordUiModel>, key = { index, item -> "$index:${item.keyword}" }) { index, item ->
                        SearchTrendingRow(index, item, state.pinnedCount) { onKeywordClick(item.keyword) }
                    }
                }
            }
        }
    }
}

/** The head of the trending list. */
@Composable
fun SearchTrendingHero() {
    Column(Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 12.dp)) {
        Text("大家都在搜", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text("实时热搜，点一个词就去搜", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}

/** One trending word that searches it when touched. */
@Composable
fun SearchTrendingRow(index: Int, item: SearchKeywordUiModel, pinnedCount: Int, onClick: () -> Unit) {
    Box(Modifier.fillMaxWidth().clickable(onClick = onClick)) { SearchTrendingRowContent(index, pinnedCount, item) }
}

/** The rank a row shows: 0 for the [pinnedCount] pinned words on top, then 1, 2, 3 ... */
fun trendingRank(index: Int, pinnedCount: Int): Int = if (index < pinnedCount) 0 else index - pinnedCount + 1

/** The rank column of a trending row (42 dp, so the row's divider starts under the title): "置顶" or the rank, the first three marked. */
@Composable
fun SearchTrendingRank(index: Int, pinnedCount: Int) {
    val rank = trendingRank(index, pinnedCount)
    val color = when (rank) {
        0 -> MaterialTheme.colorScheme.primary
        1 -> IOSPink
        2, 3 -> IOSOrange
        else -> MaterialTheme.colorScheme.onSurfaceVariant
    }
    Text(
        text = if (rank == 0) "置顶" else rank.toString(), modifier = Modifier.width(42.dp), color = color, textAlign = TextAlign.Center,
        style = if (rank == 0) MaterialTheme.typography.labelLarge else MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold
    )
}

/** The live badge of a trending word. */
@Composable
fun SearchTrendingBadge(background: Color, content: Color) {
    Text(
        "直播", color = content, style = MaterialTheme.typography.labelSmall,
        modifier = Modifier.background(background, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp)
    )
}
