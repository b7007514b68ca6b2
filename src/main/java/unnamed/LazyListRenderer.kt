@file:JvmName("LazyListRenderer")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** Rows of a keyword section shown while it is folded; unfolding shows every keyword. */
private const val FOLDED_ROWS = 5

/**
 * A titled keyword section of the search landing: the words in [columns] columns (folded to
 * [FOLDED_ROWS] rows unless [expanded]), a refresh action when [showRefresh] ("换一换"), the
 * trending list when [onMore] is given ("热搜榜"), and the fold toggle when there are more words.
 */
@Composable
fun keywordSection(
    title: String,
    keywords: List<SearchKeywordUiModel>,
    columns: Int,
    expanded: Boolean,
    showRefresh: Boolean,
    onRefresh: () -> Unit,
    onKeywordClick: (String) -> Unit,
    onToggleExpanded: () -> Unit,
    onMore: (() -> Unit)? = null
) {
    val perRow = columns.coerceAtLeast(1)
    val folded = perRow * FOLDED_ROWS
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
            if (onMore != null) TextButton(onClick = onMore) { Text("热搜榜") }
            if (showRefresh) TextButton(onClick = onRefresh) { Text("换一换") }
        }
        (if (expanded) keywords else keywords.take(folded)).chunked(perRow).forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                row.forEach { keyword ->
                    Row(Modifier.weight(1f).clickable { onKeywordClick(keyword.keyword) }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(keyword.title, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f, fill = false))
                        if (keyword.showLiveBadge) Text(" 直播", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
                    }
                }
                repeat(perRow - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
        if (keywords.size > folded) TextButton(onClick = onToggleExpanded) { Text(if (expanded) "收起" else "展开更多") }
    }
}
