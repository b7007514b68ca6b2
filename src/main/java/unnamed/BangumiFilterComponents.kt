/*
 * Draws the controls above a bangumi listing: a tab row that switches between the index (LIST) and
 * schedule (TIMELINE) modes, and a stack of horizontally scrolling chip rows, one for each filter
 * option the caller passes. Each row's chips come from the matching list in BangumiFilter, and
 * their selection is read from the items' selected flags rather than kept here. A chip tap is
 * reported upward as its option paired with the chosen item id, or with null for the leading "all"
 * chip. Because nothing is remembered locally, the chips change only when the caller passes a new
 * filter or mode.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.BangumiFilter
import com.android.purebilibili.data.model.response.BangumiIndexFilterOption

/**
 * The tabs come from a fixed two-entry list labelled "index" and "schedule". A tap only calls
 * onModeSelected, and the highlighted tab moves when the caller passes the new mode back in.
 */
@Composable
fun BangumiModeTabs(
    mode: BangumiMode,
    onModeSelected: (BangumiMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    val tabs = listOf(
        BangumiMode.LIST to "索引",
        BangumiMode.TIMELINE to "时间表",
    )
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        shape = appShape(ShapeRole.Sheet),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.65f),
    ) {
        // The selected index is the mode's position in the list: LIST gives 0 and TIMELINE gives
        // 1.
        TabRow(selectedTabIndex = tabs.indexOfFirst { it.first == mode }) {
            tabs.forEach { (item, label) ->
                Tab(
                    selected = item == mode,
                    onClick = { onModeSelected(item) },
                    text = { Text(label) },
                )
            }
        }
    }
}

@Composable
fun BangumiIndexFilterRows(
    items: List<BangumiIndexFilterOption>,
    filter: BangumiFilter,
    onSelect: (Pair<BangumiIndexFilterOption, Long?>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no options nothing is drawn, not even the surrounding Surface.
    if (items.isEmpty()) return
    // animateContentSize animates the size change when rows are added or removed or their content
    // changes height.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 4.dp,
            ),
        ) {
            // Rows follow the order of items. Each row's onSelect pairs the chosen id with that
            // row's option, so the caller can tell which filter changed.
            items.forEach { option ->
                BangumiIndexFilterRow(
                    title = option.label(),
                    items = when (option) {
                        BangumiIndexFilterOption.GENRE -> filter.tags
                        BangumiIndexFilterOption.CHASE -> filter.chases
                        BangumiIndexFilterOption.PAYMENT -> filter.payments
                    },
                    option = option,
                    onSelect = { onSelect(option to it) },
                )
            }
        }
    }
}

@Composable
fun BangumiIndexFilterRow(
    title: String,
    items: List<BangumiFilterItem>,
    option: BangumiIndexFilterOption,
    onSelect: (Long?) -> Unit,
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading chip reads "all" followed by the row title, and it is selected when no item
        // is, so a row with nothing selected still shows one active chip. Tapping it sends null.
        item {
            FilterChip(
                selected = items.none { it.selected },
                onClick = { onSelect(null) },
                label = { Text("全部$title") },
            )
        }
        // Items are keyed by id, so ids must be unique within a row, because LazyRow rejects
        // duplicate keys. A selected chip also gets a heavier font weight (W800 versus W500).
        items(items, key = { it.id }) { item ->
            FilterChip(
                selected = item.selected,
                onClick = { onSelect(item.id) },
                label = {
                    Text(
                        item.label(),
                        fontWeight = if (item.selected) FontWeight.W800 else FontWeight.W500,
                    )
                },
            )
        }
    }
}

/**
 * Row titles are "type" for GENRE, "follow status" for CHASE and "payment method" for PAYMENT;
 * each also forms the end of its row's "all" chip label.
 */
private fun BangumiIndexFilterOption.label(): String = when (this) {
    BangumiIndexFilterOption.GENRE -> "类型"
    BangumiIndexFilterOption.CHASE -> "追番状态"
    BangumiIndexFilterOption.PAYMENT -> "付费方式"
}
