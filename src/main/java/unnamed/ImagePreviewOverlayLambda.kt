/*
 * Renders the caption text for one page of an image preview as the content of an animated
 * transition. invoke first resolves the page's text from source using the index and page count,
 * and uses fallbackItem when that lookup gives null. The variant then picks the layout. Variant 0
 * stacks an optional headline and subtitle row above the body in a left-aligned column. Any other
 * value centers an optional caption, a boxed title and a page counter. Every text is white at some
 * alpha, and blank strings produce no Text.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Caption content of the image preview; [variant] 0 draws the details panel, any other value the centered caption. */
class ImagePreviewOverlayLambda(
    val source: PlacementData,
    val items: List<Any>,
    val fallbackItem: ImagePreviewResolvedText,
    val variant: Int
) : ItemContentFunction {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, i: Int) {
        // A null result from resolveText falls back to fallbackItem, so item is never null and
        // neither layout below needs null checks.
        val item = InterpolationUtils.resolveText(source, i, items.size) ?: fallbackItem
        when (variant) {
            0 -> {
                val body = item.body
                val subtitle = item.subtitle
                val headline = item.headline
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The row is emitted only when the headline or the subtitle has content, so an
                    // item with only a body gets no empty row and no extra 6.dp gap above it.
                    if (!headline.isBlank() || !subtitle.isBlank()) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            if (!headline.isBlank()) {
                                // weight(1f, fill = false) lets the headline shrink and ellipsize
                                // on its single line when space runs short, while the subtitle
                                // after it keeps its natural width.
                                Text(
                                    text = headline,
                                    modifier = Modifier.weight(1f, false),
                                    color = Color.White.copy(alpha = 0.9f),
                                    fontSize = 13.sp,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                            if (!subtitle.isBlank()) {
                                Text(text = subtitle, color = Color.White.copy(alpha = 0.64f), fontSize = 12.sp)
                            }
                        }
                    }
                    if (!body.isBlank()) {
                        // The body is capped at four lines of 22.sp line height, which keeps the
                        // panel's height bounded for long text.
                        Text(
                            text = body,
                            color = Color.White.copy(alpha = 0.94f),
                            fontSize = 16.sp,
                            lineHeight = 22.sp,
                            maxLines = 4,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
            else -> {
                val sourceName = item.body
                val description = item.headline
                // The body is preferred as the title. With body "" and headline "Sunset", the
                // title becomes "Sunset" and the caption below stays empty, so the headline is not
                // shown twice.
                val title = if (sourceName.isBlank()) {
                    description
                } else {
                    sourceName
                }
                // The headline is shown above only when both texts are present
                val caption = if (sourceName.isBlank() || description.isBlank()) {
                    ""
                } else {
                    description
                }
                // Pages are counted from one, so i = 0 with five items gives "1 / 5".
                val pageLabel = "${i + 1} / ${items.size}"
                Column(
                    verticalArrangement = Arrangement.spacedBy(Dp(2f)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (!caption.isBlank()) {
                        Text(
                            text = caption,
                            color = Color.White.copy(alpha = 0.82f),
                            fontSize = 11.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    if (!title.isBlank()) {
                        // background comes before padding in the chain, so the half-transparent
                        // rounded box also covers the 12.dp by 6.dp inset around the text.
                        Text(
                            text = title,
                            color = Color.White,
                            fontSize = 14.sp,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.background(
                                color = Color.Black.copy(alpha = 0.5f),
                                shape = RoundedCornerShape(12.dp)
                            ).padding(horizontal = 12.dp, vertical = 6.dp)
                        )
                    }
                    // The counter appears only when there are at least two items.
                    if (items.size > 1) {
                        Text(text = pageLabel, color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp)
                    }
                }
            }
        }
    }
}
