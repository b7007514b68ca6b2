/*
 * Shows a modal dialog where the user picks item ids to cache and can ask for more selectable
 * items to be loaded, then reports the choice through onConfirm. Three pieces of remembered state
 * drive it: the current selection, the extra-load count, and whether that extra load is wanted.
 * Row checkboxes edit the selection and the optional row toggles the extra load. The confirm
 * button hands all three back together with the unchanged initial selection. Dismissing the dialog
 * or pressing the first button only calls onDismiss.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun BatchDownloadDialog(
    title: String,
    items: List<String>,
    cachedSelectableItemIds: List<String>?,
    initialSelectableCount: Int,
    initialSelectedItemIds: Set<String>,
    onConfirm: (List<String>, Int, Set<String>) -> Unit,
    onDismiss: () -> Unit
) {
    // The selection starts as the full items list and resets to it whenever a different items list
    // is passed in. Rows are drawn from cachedSelectableItemIds, so an id in items that has no row
    // stays selected and still reaches onConfirm.
    var selectedItemIds by remember(items) { mutableStateOf(items) }
    // Keyed on initialSelectableCount so a new count from the caller replaces the value; nothing
    // inside the dialog changes it afterwards.
    var loadLimit by remember(initialSelectableCount) {
        mutableIntStateOf(initialSelectableCount)
    }
    // Not keyed, so the user's choice survives recompositions with new arguments for as long as
    // the dialog stays in composition.
    var loadMissingSelection by remember { mutableStateOf(true) }
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(24.dp)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 620.dp)
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    text = title,
                    fontWeight = FontWeight.Bold
                )
                // A weight with fill = false lets the list shrink to its content but give up space
                // once the 620 dp height cap is reached, which keeps the rows below it on screen.
                LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                    // A null cached list renders no rows rather than failing.
                    this.items(cachedSelectableItemIds.orEmpty()) { itemId ->
                        // Items that were selected up front stay checked and cannot be toggled
                        val locked = itemId in initialSelectedItemIds
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(
                                checked = locked || itemId in selectedItemIds,
                                onCheckedChange = { checked ->
                                    selectedItemIds = if (checked) {
                                        // The box shows checked exactly when the id is in the
                                        // selection, so a check event fires only for an absent id
                                        // and plus appends it once; an uncheck removes its first
                                        // occurrence with minus.
                                        selectedItemIds + itemId
                                    } else {
                                        selectedItemIds - itemId
                                    }
                                },
                                enabled = !locked
                            )
                            Text(text = itemId)
                        }
                    }
                }
                // The extra-load row is hidden when the limit is zero or negative.
                if (loadLimit > 0) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = loadMissingSelection,
                            onCheckedChange = { loadMissingSelection = it }
                        )
                        Text(text = "再加载 $loadLimit 个可选项目")
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    TextButton(
                        onClick = onDismiss,
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(text = "取消")
                    }
                    // Enabled while the selection is non-empty or loadLimit is positive,
                    // regardless of the extra-load checkbox. On click, an unticked extra-load box
                    // reports 0 instead of the limit; for example, limit 20 unticked sends 0.
                    TextButton(
                        onClick = {
                            onConfirm(
                                selectedItemIds,
                                loadLimit.takeIf { loadMissingSelection } ?: 0,
                                initialSelectedItemIds
                            )
                        },
                        enabled = selectedItemIds.isNotEmpty() || loadLimit > 0,
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(text = "开始缓存")
                    }
                }
            }
        }
    }
}
