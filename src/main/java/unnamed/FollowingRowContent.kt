/*
 * Draws a full-width row of three buttons, as a composable function object whose state holders and
 * callbacks arrive through the constructor. Click handlers are wrapped in remember, so
 * recompositions reuse them instead of building new ones. The second and third buttons share one
 * enabled flag built from enabled and selectionCount. The first button is enabled only through
 * readBooleanState(selectionCount).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.feature.following.FollowingListViewModel
import kotlinx.coroutines.CoroutineScope

class FollowingRowContent(
    val items: List<SourceDootcardDependency>,
    val actions: CoroutineScope,
    val viewModel: FollowingListViewModel,
    val enabled: Boolean,
    val selectionMode: MutableState<Boolean>,
    val selectionCount: State<Boolean>,
    val showDialog: MutableState<Boolean>,
    val pendingState: MutableState<Boolean>,
    val loadingState: MutableState<Boolean>,
    val errorState: MutableState<Boolean>,
    val successState: MutableState<Boolean>,
    val snackbarState: SnackbarHostState,
    val selectedState: MutableState<Boolean>,
    val itemCount: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Rebuilt only when items changes; the selectionMode it captures is the one passed at
            // that time.
            val cancelCallback =
                remember(items) { UiCallbackLambda(items, selectionMode, 24) }
            OutlinedButton(
                onClick = cancelCallback,
                enabled = !readBooleanState(selectionCount),
                content = TagFilterChipLambda(items, selectionMode, 0)
            )

            // Keyed only on actions and viewModel, so the state holders and snackbarState captured
            // here stay the ones from the composition that built it.
            val confirmAction =
                remember(actions, viewModel) {
                    UiCallbackInvoker(actions, showDialog,pendingState, viewModel, selectionMode, loadingState, errorState, successState, snackbarState)
                }
            // True only when enabled is true and selectionCount reads false; for example,
            // enabled=true with selectionCount=true disables both buttons below.
            val isEnabledAndNotSelected = enabled && !selectionCount.value
            OutlinedButton(
                onClick = confirmAction,
                enabled = isEnabledAndNotSelected,
                content = EmptyListContent.actionButtonContent
            )

            // Has no keys, so the handler built on first composition, with that selectedState, is
            // kept for the life of this call site.
            val selectionCallback = remember {
                SelectionClickHandler(selectedState, 7)
            }
            // weight(1f) gives this button the row width left after the two outlined buttons and
            // the 12dp gaps.
            Button(
                onClick = selectionCallback,
                modifier = Modifier.weight(1f),
                enabled = isEnabledAndNotSelected,
                content = FollowingFilterContent(itemCount, selectionCount, 3)
            )
        }
    }
}
