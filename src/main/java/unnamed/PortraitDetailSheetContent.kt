/*
 * Shows the portrait video detail sheet as a full-width surface with 16.dp rounded top corners,
 * the theme's surface color and tonal elevation. Its height is capped by the screen height it is
 * given. It hosts PortraitDetailSheetContent and passes every other argument straight through, so
 * closing, expanding, tab changes and related-video clicks are handled by the callers' lambdas.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.android.purebilibili.data.model.response.RelatedVideo
import com.android.purebilibili.data.model.response.ViewInfo

@Composable
fun AnimatedVisibilityScope.PortraitDetailSheetSurface(
    screenHeight: Float,
    info: ViewInfo,
    onClose: () -> Unit,
    onExpand: () -> Unit,
    isLoading: Boolean,
    relatedVideos: List<RelatedVideo>,
    currentBvid: String,
    onVideoClick: (Int) -> Unit,
    onTabSelected: (Int) -> Unit
) {
    // screenHeight is a plain Float read as dp: 800 gives a maximum height of 0.75 × 800 = 600.dp,
    // and the sheet can be shorter when its content is smaller.
    val sheetModifier = Modifier

    // Disabled clickable keeps taps on the sheet from reaching the content below
    Surface(
        modifier = sheetModifier
            .fillMaxWidth()
            .heightIn(max = (screenHeight * 0.75f).dp)
            .clickable(enabled = false) {},
        shape = RoundedCornerShape(16.dp, 16.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 8.dp
    ) { PortraitDetailSheetContent(info, onClose, onExpand, isLoading, relatedVideos, currentBvid, onVideoClick, onTabSelected) }
}
