/*
 * Draws a row of 8 dp round dots, one for each pager page, and moves the row vertically by the
 * drag state's offsetY. The current page's dot takes the accent colour, at full alpha while
 * playing and half alpha when paused. The other dots are gray. Tapping a dot starts an animated
 * scroll to that page.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** The music pager's bottom bar: a dot a page (the shown one in the accent colour, brighter while playing); a touch turns to it. */
@Composable
fun PendingSwipeTarget(playerPagerState: PagerState, isPlaying: Boolean, scope: CoroutineScope, dragState: BorderStroke2, accentColor: State<Color>) {
    // The lambda form of offset reads offsetY at placement, not at composition, and rounds it to
    // whole pixels, so 12.6 becomes 13.
    Row(
        Modifier.offset { IntOffset(0, dragState.offsetY.roundToInt()) }.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(playerPagerState.pageCount) { page ->
            val color = if (page == playerPagerState.currentPage) accentColor.value.copy(alpha = if (isPlaying) 1f else 0.5f) else Color.Gray
            // The tap launches in scope because animateScrollToPage suspends.
            Box(Modifier.size(8.dp).background(color, CircleShape).clickable { scope.launch { playerPagerState.animateScrollToPage(page) } })
        }
    }
}
