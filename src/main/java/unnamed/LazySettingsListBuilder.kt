/*
 * Fills a lazy list for one settings section in a fixed order: an optional header, a text card,
 * then one row per entry in section.i. Every row gets the same expandedState, selectedState, items
 * and selectedIndex, so all rows share those state objects.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier

class LazySettingsListBuilder(
    val section: ArticleContent,
    val modifier: Modifier,
    val onAction: (Any?) -> Unit,
    val expandedState: SnapshotStateMap<String, Boolean>,
    val selectedState: MutableState<String?>,
    val items: List<Any>,
    val selectedIndex: Int,
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        // The header appears only when h is non-blank: takeIf turns blank text such as "  " into
        // null, and isNullOrEmpty then skips null.
        if (!section.h?.takeIf { !it.isBlank() }.isNullOrEmpty()) {
            scope.item {
                ribbonIcon(
                    text = section.h,
                    modifier = modifier,
                )
            }
        }
        scope.item {
            SettingsTextCard(
                section = section,
                onAction = onAction,
            )
        }
        val entries = section.i
        // Lazy list keys must be unique within the list, so the selector's keys have to differ
        // across entries.
        scope.items(entries, key = SettingsKeySelector(6)) { entry ->
            SettingsScrollView(
                setting = entry,
                section = section,
                expandedState = expandedState,
                selectedState = selectedState,
                items = items,
                selectedIndex = selectedIndex,
            )
        }
    }
}
