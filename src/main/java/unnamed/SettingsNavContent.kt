/*
 * Renders settings navigation content by calling itself. Mode 0 wraps a mode 1 call in a selected
 * settings surface, and mode 1 chooses the layout from the state. A ready state stacks a summary,
 * the category list inside a padded surface, and the four actions separated by spacers. A
 * CategoryWrapper shows only a chip row for its category, and the empty state draws nothing.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SettingsNavContent(
    state: CategoryLike,
    header: () -> Unit,
    actionA: () -> Unit,
    actionB: () -> Unit,
    actionC: () -> Unit,
    actionD: () -> Unit,
    items: List<Any?>,
    onItemSelected: (Any?) -> Unit,
    clickHandler: NavCallbacks2,
    longClickHandler: NavPreferences,
    mode: Int
) {
    // Mode 0 wraps the content in the settings surface, mode 1 renders the content itself
    if (mode == 0) {
        ModifierHelper.settingsSurface(selected = true) {
            // Every argument is passed through unchanged except the mode, which becomes 1, so the
            // recursion stops after one level.
            SettingsNavContent(
                state,
                header,
                actionA,
                actionB,
                actionC,
                actionD,
                items,
                onItemSelected,
                clickHandler,
                longClickHandler,
                1
            )
        }
    } else {
        // ReadyState and EmptyState are matched by equality, while CategoryWrapper is matched by
        // type.
        when (state) {
            ReadyState -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    StackSummarySection(header, null)
                    Box(
                        modifier = ModifierHelper.surfaceModifier(Modifier.padding(top = 8.dp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        SettingsCategoryList(items, onItemSelected)
                    }
                    // The 12 dp spacer separates the category list from the actions, and the 16 dp
                    // spacer closes the column.
                    Spacer(Modifier.height(12.dp))
                    SettingsActionList(actionA, actionB, actionC, actionD)
                    Spacer(Modifier.height(16.dp))
                }
            }
            is CategoryWrapper -> {
                Box(
                    modifier = Modifier.padding(top = 12.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Only clickHandler and longClickHandler are used in this branch; the header,
                    // the four actions and items are ignored.
                    ChipFilterRow(state.category, clickHandler, longClickHandler)
                }
            }
            // The empty state emits no UI at all.
            EmptyState -> {
            }
        }
    }
}
