package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** What one page of the home pager shows: a feed tab, or the partition page after the tabs. */
sealed interface HomePage

/** The page after the feed tabs: every partition, each opening its tab. */
data object PartitionPage : HomePage

/** The page of one feed tab. */
data class CategoryPage(val category: FeedCategory) : HomePage

/** Page [page] of a pager over [categories] and then the partition page; null past both. */
fun resolveHomePage(page: Int, categories: List<FeedCategory>): HomePage? = when (page) {
    in categories.indices -> CategoryPage(categories[page])
    categories.size -> PartitionPage
    else -> null
}

/**
 * The partition page: the partitions (the tabs with a partition id), each as a chip that opens its
 * tab through [onRefresh].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TabTitleContent(
    topPadding: Dp,
    pullThreshold: Float,
    onPageChange: (Int) -> Unit,
    onRefresh: (FeedCategory) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize().padding(top = topPadding, start = 16.dp, end = 16.dp)) {
        Text("分区", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 12.dp))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FeedCategory.entries.filter { it.id > 0 }.forEach { category ->
                AssistChip(
                    onClick = { onRefresh(category) },
                    label = { Text(category.label) }
                )
            }
        }
    }
}
