/*
 * Lays out one related-video entry as a horizontal row: a fixed-size cover thumbnail with the
 * duration drawn over its bottom-right corner, then a text column holding the title, the uploader
 * line and the view and danmaku counts. The caller's modifier and shape reach only the thumbnail
 * box, not the whole row. Three flags change presentation: showAvatar and showBadge decide what
 * fills the uploader line, and isTabletLayout decides whether that line is forced onto a single
 * line.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.android.purebilibili.data.model.response.RelatedVideo
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.filled.BubbleLeft
import io.github.alexzhirkevich.cupertino.icons.filled.Play

@Composable
private fun RelatedVideoItemContent(
    modifier: Modifier,
    shape: RoundedCornerShape,
    video: RelatedVideo,
    showAvatar: Boolean,
    showBadge: Boolean,
    isTabletLayout: Boolean
){
    // The width is fixed, so every item shows the same cover size, and the derived height works
    // out to 130 / 1.6 = 81.25 dp.
    val thumbnailWidth = 130.dp
    // Cover keeps a 1.6 : 1 aspect ratio
    val thumbnailHeight = thumbnailWidth / 1.6f
    // The row's modifier is built here rather than taken from the caller, so full width and the 5
    // dp padding apply whatever the caller passes in.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(5.dp),horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.Top){
        // Order matters here: width and height are fixed first, then the caller's modifier, then
        // clip and the surfaceVariant background, so the placeholder colour shows inside the
        // rounded shape while the image loads or if it never loads.
        Box(modifier = Modifier
            .width(thumbnailWidth)
            .height(thumbnailHeight)
            .then(modifier)
            .clip(shape)
            .background(MaterialTheme.colorScheme.surfaceVariant)
        ) {
            // The cover URL goes through normalizeCoverUrl with false before loading, Crop fills
            // the whole box by trimming covers of a different ratio, and crossfade is off for the
            // cover.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(AppHelper.TEN_SCHEME.normalizeCoverUrl(video.pic, false))
                    .crossfade(false)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // The duration is drawn straight onto the image, and the white text with a soft black
            // shadow keeps it readable on light covers.
            Text(
                text = AppHelper.formatDuration(video.duration),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(4.dp),
                color = Color.White,
                style = MaterialTheme.typography.labelMedium.copy(
                    fontWeight = FontWeight.SemiBold,
                    shadow = Shadow(
                        color = Color.Black.copy(alpha = 0.6f),
                        offset = Offset(0f, 1f),
                        blurRadius = 4f
                    )
                )
            )
        }
        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) gives this column all the width left after the thumbnail and spacer, and the
        // minimum height equal to the thumbnail together with SpaceBetween pins the title to the
        // cover's top and the meta block to its bottom edge, while a taller column can still grow.
        Column(modifier = Modifier.weight(1f).heightIn(min = thumbnailHeight), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.Start){
            Box(modifier = Modifier.fillMaxWidth()) {
                // The title is capped at two lines and ends with an ellipsis.
                Text(
                    text = video.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
                    overflow = TextOverflow.Ellipsis
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                    // weight(1f, fill = false) lets a long uploader name take at most the width
                    // left in the row without stretching a short name to fill it.
                    StyledText(
                        text = video.owner.name,
                        modifier = Modifier.weight(1f, fill = false),
                        badgeContent = if (showBadge) ComposableCache.badge else null,
                        // Avatar slot is only provided when the uploader has a face URL
                        avatarContent = if (video.owner.face.isNotEmpty()) {
                            @Composable {
                                // When showAvatar is false, an empty Box fills the slot, so no
                                // avatar image is requested, and the avatar itself fades in
                                // through crossfade(true).
                                if (showAvatar) {
                                    AsyncImage(
                                        model = ImageRequest.Builder(LocalContext.current).data(AppHelper.TEN_SCHEME.normalizeCoverUrl(video.owner.face, false)).crossfade(true).build(),
                                        contentDescription = "UP Avatar",
                                        modifier = Modifier.fillMaxSize(),
                                        contentScale = ContentScale.Crop
                                    )
                                } else {
                                    Box(modifier = Modifier.fillMaxSize())
                                }
                            }
                        } else null,
                        textStyle = MaterialTheme.typography.labelMedium,
                        textColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        badgeIconColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.85f),
                        badgeBackgroundColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.35f),
                        singleLine = isTabletLayout
                    )
                }
                Spacer(modifier = Modifier.height(2.dp))

                // The view and danmaku counts both come from video.stat and are formatted by
                // AppHelper.formatCount, with a 12 dp gap between the two stats.
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Box {
                        IconStat(
                            icon = CupertinoIcons.Filled.Play,
                            text = AppHelper.formatCount(video.stat.view)
                        )
                    }
                    Spacer(modifier = Modifier.width(12.dp))

                    Box {
                        IconStat(
                            icon = CupertinoIcons.Filled.BubbleLeft,
                            text = AppHelper.formatCount(video.stat.danmaku)
                        )
                    }
                }
            }
        }
    }
}
