/*
 * Lays out a pull-to-refresh screen. An outer Box passes nested scroll events to the given
 * connection and then applies the pull modifier. Inside it, a Column stacks the refresh header
 * above the caller's content.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.TextStyle

@Composable
fun PullToRefreshLayout(
    modifier: Modifier,
    nestedScrollConnection: NestedScrollConnection,
    pullModifier: Modifier,
    pullToRefreshState: PullToRefreshState,
    headerOffset: Float,
    color: Color,
    refreshTexts: List<String>,
    refreshTextStyle: TextStyle,
    innerPadding: PaddingValues,
    content: @Composable () -> Unit,
) {
    // Keeps the modifier chain across recompositions and rebuilds it only when one of the three
    // inputs changes. nestedScroll comes before pullModifier in the chain.
    val scrollModifier = remember(modifier, nestedScrollConnection, pullModifier) {
        modifier
            .nestedScroll(nestedScrollConnection)
            .then(pullModifier)
    }
    Box(
        modifier = scrollModifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Modifier.offset moves only where the header is drawn, by the top inner padding. It
            // does not move where the header sits in the Column's layout.
            RefreshHeader(
                pullToRefreshState,
                headerOffset,
                color,
                refreshTexts,
                refreshTextStyle,
                Modifier.offset(y = innerPadding.calculateTopPadding())
            )
            // Placed directly below the header's measured height, whatever the header's offset.
            content()
        }
    }
}
