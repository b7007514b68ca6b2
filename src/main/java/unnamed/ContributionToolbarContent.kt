/*
 * Lays out one toolbar row for a contribution list: a search field or a title fills the flexible
 * space, and sort controls follow when the state allows them. The shared searchExpanded flag
 * decides which of the two is shown. The title's callback sets that flag to true, and the search
 * action built here receives the same flag, so both sides switch the row between modes through one
 * MutableState.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.android.purebilibili.data.model.response.VideoSortOrder

@Composable
internal fun ColumnScope.ContributionToolbarContent(
    state: ContributionToolbarState,
    title: String,
    searchExpanded: MutableState<Boolean>,
    sortIndex: Int,
    sortOrder: VideoSortOrder,
    callbacks: ContributionSortCallbacks,
    onDismiss: () -> Unit,
    onSortSelected: (VideoSortOrder) -> Unit,
    onAction: () -> Unit,
    items: List<String>,
    keyword: String,
    filterState: ContributionFilterState,
    onChange: (String) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While the search is expanded, the search field takes the place of the title.
        if (searchExpanded.value) {
            Box(
                modifier = Modifier.weight(1f).height(40.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ContributionSearchField(
                    items, keyword, filterState,
                    state,
                    remember(onChange, state, searchExpanded) {
                        ContributionSearchAction(onChange, state, searchExpanded)
                    },
                    Modifier.fillMaxSize()
                )
            }
        } else {
            // The lambda is remembered only on searchExpanded and writes through that MutableState
            // instead of capturing a value, so it stays correct for as long as the same state
            // object is passed in.
            ContributionToolbarTitle(title, state, remember(searchExpanded) { { searchExpanded.value = true } })
        }

        if (state.showSortControls) {
            ContributionSortControls(
                sortIndex,
                sortOrder,
                callbacks,
                state, onDismiss, onSortSelected, onAction
            )
        }
    }
}
