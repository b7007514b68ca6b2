/*
 * Renders a rounded card with the title, one radio row per quality label, a checkbox for saving
 * the danmaku too, and cancel and confirm buttons. The chosen index is state local to this body.
 * The danmaku flag is read from and written straight into the caller's MutableState, and confirm
 * reads both values at the moment of the tap.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The body of [DownloadQualityDialog]: the qualities [dialogOpen] (labels) to choose one from, starting at
 * [selected], and whether the danmaku are saved too ([confirmMessage], kept by the dialog). "开始缓存" hands
 * [onConfirm] the chosen index and 1 when the danmaku go with it (0 else).
 */
@Composable
fun ComposeSwitchLambda2(
    title: String,
    dialogOpen: List<String>?,
    onDismiss: () -> Unit,
    confirmMessage: MutableState<Boolean>,
    selected: Int,
    onConfirm: (Int, Int) -> Unit
) {
    // Keyed on selected: when the caller passes a new start index, the choice resets to it.
    // Otherwise a tapped row stays chosen across recompositions.
    var chosen by remember(selected) { mutableIntStateOf(selected) }
    Surface(shape = RoundedCornerShape(24.dp)) {
        Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = title, fontWeight = FontWeight.Bold)
            // A null list draws no rows. The confirm button then stays disabled, because no index
            // is in range.
            dialogOpen.orEmpty().forEachIndexed { index, label ->
                Row(Modifier.fillMaxWidth().selectable(selected = index == chosen, onClick = { chosen = index }),
                    verticalAlignment = Alignment.CenterVertically) {
                    // Both the row and its radio button set chosen, so a tap anywhere on the row
                    // selects it.
                    RadioButton(selected = index == chosen, onClick = { chosen = index })
                    Text(text = label)
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Writes the caller's state directly, so confirm sends whatever the box shows at
                // that moment.
                Checkbox(checked = confirmMessage.value, onCheckedChange = { confirmMessage.value = it })
                Text(text = "同时缓存弹幕")
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onDismiss, modifier = Modifier.weight(1f)) { Text(text = "取消") }
                // Enabled only while chosen is a valid index. With three labels and selected 5,
                // the button stays off until a row is tapped; then, say, row 1 with the box ticked
                // sends (1, 1).
                TextButton(onClick = { onConfirm(chosen, if (confirmMessage.value) 1 else 0) },
                    enabled = chosen in dialogOpen.orEmpty().indices, modifier = Modifier.weight(1f)) {
                    Text(text = "开始缓存")
                }
            }
        }
    }
}
