/*
 * Centers a box sized for a video inside the full available space and runs the given content in
 * it. The available width and height are read in pixels and passed to
 * computePortraitViewportVideoSize. The returned pixel pair is then turned back into dp for the
 * size modifier.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
internal fun PortraitVideoViewportContainer(
    modifier: Modifier,
    aspectRatio: Float,
    isFullscreen: Boolean,
    content: @Composable BoxScope.() -> Unit
) {
    // The outer container always fills the maximum size. The caller's modifier is applied only to
    // the inner video box.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val density = LocalDensity.current
        val maxWidthPx = with(density) { maxWidth.roundToPx() }
        val maxHeightPx = with(density) { maxHeight.roundToPx() }
        val (videoWidthPx, videoHeightPx) = computePortraitViewportVideoSize(
            maxWidthPx = maxWidthPx,
            maxHeightPx = maxHeightPx,
            aspectRatio = aspectRatio,
            isFullscreen = isFullscreen
        )
        val videoWidthDp = with(density) { videoWidthPx.toDp() }
        val videoHeightDp = with(density) { videoHeightPx.toDp() }

        // Outside fullscreen, a wider-than-tall ratio moves the box up 48dp after centering. For
        // example, 16:9 (about 1.78) moves up, while 9:16 (0.5625) or any fullscreen case stays
        // centered.
        Box(
            modifier = modifier
                .size(width = videoWidthDp, height = videoHeightDp)
                .align(Alignment.Center)
                .offset(y = if (!isFullscreen && aspectRatio > 1.0f) (-48).dp else 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
