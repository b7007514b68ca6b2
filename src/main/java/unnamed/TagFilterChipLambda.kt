/*
 * Provides content lambdas for a tag filter UI. The button label reads the shared selected-id set,
 * so it recomposes and switches text whenever that set changes. An empty id list always gets the
 * first label. The chip row draws one chip per tag, and each click writes that tag's id into the
 * shared selectedTagId state, which drives which chip shows as selected.
 */
package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.RelationTagItem

// Label of the select-all button: once every listed id is selected it offers to clear the selection.
fun selectAllButtonLabel(tagIds: List<Long>, selectedTagIds: State<Set<Long>>): @Composable RowScope.() -> Unit = {
    Text(if (tagIds.isEmpty()) "全选当前" else if (tagIds.all { it in selectedTagIds.value }) "取消全选" else "全选当前")
}

// Horizontally scrolling tag chips; a tag id of Long.MIN_VALUE stands for "no tag" and maps to null.
fun tagFilterChipRow(tags: List<RelationTagItem>, selectedTagId: MutableState<Long?>): @Composable LazyItemScope.() -> Unit = {
    Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
        // Chips follow list order, and a duplicate tag gives a duplicate chip.
        tags.forEach { tag ->
            val tagId = if (tag.tagid == Long.MIN_VALUE) null else tag.tagid
            // With state 5, only the chip whose tagid is 5 is selected. While the state is null,
            // the Long.MIN_VALUE chip is the selected one, so it acts as the default.
            val isSelected = selectedTagId.value == tagId || selectedTagId.value == null && tag.tagid == Long.MIN_VALUE
            // The click handler is remembered per tagId, so it is reused across recompositions.
            // Clicking the sentinel chip writes null.
            FilterChip(
                selected = isSelected,
                onClick = remember(tagId) { { selectedTagId.value = tagId } },
                label = { Text(text = tag.name) }
            )
        }
    }
}
