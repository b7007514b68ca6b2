/*
 * Supplies the chip content of a FlowRow that edits eye-protection timing, with id choosing which
 * setting the chips edit. A chip shows as selected when its minute value equals the matching field
 * of the shared config state. Its click handler from ChipSelectHandler receives that value, the
 * refresher and the state.
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ChipRowContent(
    private val onUpdate: ReplyRefresher,
    private val state: MutableState<EyeProtectionConfig>,
    private val id: Int
) {
    // Filter chips for picking one of the preset minute values
    val content: @Composable FlowRowScope.() -> Unit = {
        when (id) {
            // id 0 edits intervalMinutes and passes 1 to the handler. Any other id edits
            // breakMinutes and passes 0.
            0 -> {
                for (minutes in listOf(20, 30, 45, 60)) {
                    // remember is keyed on minutes and onUpdate, so each chip keeps the same click
                    // handler across recompositions until one of those changes. The 84dp minimum
                    // width keeps short labels from shrinking chips.
                    FilterChip(
                        selected = state.value.intervalMinutes == minutes,
                        onClick = remember(minutes, onUpdate) { ChipSelectHandler(minutes, onUpdate, state, 1) },
                        label = { ChipLabel(minutes, 8).invoke(currentComposer, 0) },
                        modifier = Modifier.defaultMinSize(minWidth = 84.dp)
                    )
                }
            }
            else -> {
                for (minutes in listOf(5, 10, 15, 20)) {
                    FilterChip(
                        selected = state.value.breakMinutes == minutes,
                        onClick = remember(minutes, onUpdate) { ChipSelectHandler(minutes, onUpdate, state, 0) },
                        label = { ChipLabel(minutes, 7).invoke(currentComposer, 0) },
                        modifier = Modifier.defaultMinSize(minWidth = 84.dp)
                    )
                }
            }
        }
    }
}
