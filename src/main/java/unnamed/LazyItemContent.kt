/*
 * Renders one lazy-list row. What items and arg hold depends on kind: 0 gives text chips coloured
 * from a PlayerState, 1 gives clickable ChatEntry list items, 2 gives LiveDanmakuItem cards in
 * bordered surfaces, and any other value gives license rows opening links through a UriHandler.
 * items and arg must match the types cast in the chosen branch, or the as casts throw
 * ClassCastException during composition. index must lie within items.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal class LazyItemContent(
    private val items: List<Any>,
    private val arg: Any,
    private val kind: Int
) {
    // Item content for one row of a lazy list; kind selects which list it renders
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val item = items[index] as String
                val chipColors = arg as PlayerState
                // onClick is empty, so the chip shows text but triggers nothing.
                SuggestionChip(
                    onClick = {},
                    label = {
                        Text(
                            text = item,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    },
                    colors = SuggestionChipDefaults.suggestionChipColors(
                        containerColor = chipColors.containerColor,
                        labelColor = chipColors.labelColor
                    )
                )
            }
            1 -> {
                val function = arg as Function2<*, *, *>
                val entry = items[index] as ChatEntry
                val first = entry.first
                val second = entry.second
                // Keyed on the function and both entry parts, so the click action is rebuilt only
                // when one of them changes and otherwise stays the same across recompositions.
                val onClick = remember(function, first, second) {
                    EntryClickAction(1, first, second, function)
                }
                ListItem(
                    headlineContent = { EntryHeadline(second) },
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .fillMaxWidth(),
                    supportingContent = { EntrySupportingText(second, first) },
                    leadingContent = { EntryLeadingIcon(first, second) }
                )
            }
            2 -> {
                val colors = arg as InputColors
                val item = items[index] as LiveDanmakuItem
                // The same colors object supplies the fill, the 1 dp border and the content
                // styling.
                Surface(
                    shape = RoundedCornerShape(20.dp),
                    color = colors.surfaceColor,
                    border = BorderStroke(1.dp, colors.borderColor),
                    content = { SuperChatSectionContent(item, colors) }
                )
            }
            else -> {
                val handler = arg as UriHandler
                val license = items[index] as LicenseInfo
                // Keyed on handler and license, so the link action is recreated only when one of
                // them changes; 15 is passed through unchanged.
                val onClick = remember(handler, license) {
                    LinkClickAction(handler, license, 15)
                }
                ItemList.LicenseRow(license, onClick, Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}
