/*
 * Builds a seek preview bubble from three layers stacked in one full-size Box: the videoshot frame
 * clipped to the bubble's corner radius, then a darkening vertical gradient, then the time labels.
 * Children of a Box draw in declaration order, so each later layer sits above the earlier ones.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.android.purebilibili.data.model.response.VideoshotData

class SeekPreviewBubbleContent(private val videoshot: VideoshotData, private val shotState: Triple<String, Int, Int>, private val bubbleStyle: SeekPreviewBubbleStyle, private val positionX: Long, private val positionY: Long) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            SeekPreviewKt.PreviewFrame(
                videoshot = videoshot,
                shotState = shotState,
                modifier = Modifier
                    .fillMaxSize()
                    .clipRounded(bubbleStyle.cornerRadiusDp)
            )
            // Fades from transparent at the top to 82% black at the bottom, so the labels drawn
            // next sit over a dark band whatever the frame shows.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.18f),
                                Color.Black.copy(alpha = 0.82f)
                            )
                        )
                    )
            )
            // Passes this Box's scope as scope; positionX goes in as currentMs and positionY as
            // durationMs, with font sizes and padding taken from bubbleStyle.
            SeekPreviewKt.showTimeLabels(
                scope = this,
                currentMs = positionX,
                durationMs = positionY,
                timeFontSp = bubbleStyle.timeFontSp,
                deltaFontSp = bubbleStyle.deltaFontSp,
                horizontalPaddingDp = bubbleStyle.timeHorizontalPaddingDp,
                verticalPaddingDp = bubbleStyle.timeVerticalPaddingDp
            )
        }
    }
}
