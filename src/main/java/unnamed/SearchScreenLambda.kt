/*
 * Shows settings search results in a full-size column that scrolls vertically, passing the items
 * to searchResultsSection inside the section and card containers, with 16 dp of space below.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SettingsSearchResults(
    items: List<Any?>,
    onQueryChange: (Any?) -> Unit,
    onItemClick: (Any?) -> Unit
) {
    // The scroll state is remembered, so the scroll position survives recomposition.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        SectionContainer(true) {
            CardContainer {
                searchResultsSection(
                    items,
                    remember(onQueryChange, onItemClick) {
                        SearchQueryLambda(0, onQueryChange, onItemClick)
                    }
                )
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}
