/*
 * Renders a reposted dynamic inside a tinted column: an author line, the description, then each
 * attached block that is present. The blocks are a video, a bangumi entry, an image set, opus text
 * and pictures, and a UGC collection, each checked independently in that fixed order. Clicks are
 * not handled here; they go up through the onVideoClick, onSeasonClick and onUserClick callbacks.
 * Tapping a grid image stores an ImagePreviewState and the tapped bounds in local state, and a
 * non-null state shows ImagePreviewDialog, whose dismissal clears both.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import com.android.purebilibili.data.model.response.DrawItem
import com.android.purebilibili.data.model.response.DynamicDesc
import com.android.purebilibili.data.model.response.DynamicItem

@Composable
fun ForwardedContent(
    item: DynamicItem,
    onVideoClick: (String) -> Unit,
    onSeasonClick: (Long, Long) -> Unit,
    onUserClick: (String) -> Unit,
    imageLoader: ImageLoader,
    showPreview: Boolean
) {
    val author = item.modules.module_author
    val moduleDynamic = item.modules.module_dynamic
    // Both survive recomposition; a non-null previewState is what opens the dialog at the bottom,
    // and previewSourceRect is the tapped tile's bounds passed to it as sourceRect.
    var previewState by remember { mutableStateOf<ImagePreviewState?>(null) }
    var previewSourceRect by remember { mutableStateOf<Rect?>(null) }
    
    // 处理转发卡片中的动态内容
    val hasMajorBlocks = (moduleDynamic?.major?.draw?.items?.isNotEmpty() == true) ||
        (moduleDynamic?.major?.opus?.pics?.isNotEmpty() == true)
    val rawDesc = moduleDynamic?.desc
    // normalizedFor is told whether the post carries draw items or opus pictures; desc stays null
    // when the dynamic module or its desc is missing.
    val desc = rawDesc?.normalizedFor(hasMajorBlocks)
    // The opus summary is wrapped in a DynamicDesc so it goes through the same normalization and
    // RichTextContent path as desc; it becomes null when nothing displayable remains, and is
    // rebuilt only when the summary or picture list changes.
    val opusDesc = remember(moduleDynamic?.major?.opus?.summary, moduleDynamic?.major?.opus?.pics) {
        moduleDynamic?.major?.opus?.summary?.let { summary ->
            DynamicDesc(summary.text, summary.rich_text_nodes)
                .normalizedFor(moduleDynamic.major.opus.pics.isNotEmpty())
                .takeIf { it.hasDisplayableText() }
        }
    }
    // The body prefers the description and falls back to the opus text, then to an empty string
    // when desc text is null or blank, e.g. desc "  " and opus "hello" give body "hello".
    val previewCopyPayload = remember(author?.name, desc?.text, opusDesc?.text) {
        ImagePreviewTextContent(
            headline = author?.name.orEmpty(),
            body = desc?.text?.takeUnless { it.isBlank() } ?: opusDesc?.text.orEmpty()
        )
    }
    
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.45f))
            .padding(horizontal = 15.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // 作者时间
        if (author != null) {
            // A positive pub_ts is formatted relative to the clock read when the keys last
            // changed; zero or negative falls back to the pub_time string.
            val finalTimeText = remember(author.pub_time, author.pub_ts) {
                if (author.pub_ts > 0) {
                    formatRelativeTime(author.pub_ts, System.currentTimeMillis())
                } else {
                    author.pub_time
                }
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                // Tapping the handle passes the author's name, not an id, to onUserClick.
                Text(
                    "@" + author.name,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.clickable { onUserClick(author.name) }
                )
                Spacer(modifier = Modifier.width(8.dp))
            Text(
                finalTimeText,
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha=0.5f),
                    fontSize = 11.sp
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        // 文本
        if (desc != null && desc.hasDisplayableText()) {
            RichTextContent(desc, onUserClick)
            Spacer(modifier = Modifier.height(8.dp))
        }

        // 视频封面 (如果转发的是视频)
        val archive = moduleDynamic?.major?.archive
        if (archive != null) {
            val videoUrl = archive.videoJumpTarget()
            // ts falls back to 0 when the repost has no author module.
            VideoCardLarge(
                major = archive,
                publishAction = archive.publishActionLabel(),
                ts = author?.pub_ts ?: 0,
                onClick = { onVideoClick(videoUrl) }
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        val pgc = moduleDynamic?.major?.pgc
        if (pgc != null) {
            // The season and episode ids from the pgc block are passed to onSeasonClick in that
            // order.
            val season = pgc.toBangumiTarget()
            VideoCardLarge(
                major = pgc,
                publishAction = "番剧",
                ts = author?.pub_ts ?: 0,
                onClick = { onSeasonClick(season.seasonId, season.epId) }
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        val draw = moduleDynamic?.major?.draw
        if (draw != null) {
            // The grid shows at most four tiles, but the preview gets every URL; indices match
            // because both lists start at the same item, e.g. with nine images, tapping the third
            // tile opens image index 2 of nine.
            val previewItems = draw.items.take(4)
            ImageGrid(
                items = previewItems,
                imageLoader = imageLoader,
                onItemClick = { index, rect ->
                    previewState = ImagePreviewState(
                        images = draw.items.map { it.url },
                        initialIndex = index
                    )
                    previewSourceRect = rect
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        val opus = moduleDynamic?.major?.opus
        if (opus != null) {
            // The opus summary is shown only when desc has nothing displayable, so the two texts
            // never both appear; hasDisplayableText is called without a safe call, so a null desc
            // reaches it and, with the summary present, goes on to show the summary.
            if (!desc.hasDisplayableText()) {
                if (opusDesc != null && opusDesc.hasDisplayableText()) {
                    RichTextContent(opusDesc, onUserClick)
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            if (opus.pics.isNotEmpty()) {
                // Opus pictures are mapped to DrawItem so the same ImageGrid renders them, again
                // four tiles with the full list used for the preview.
                val previewItems = opus.pics.take(4).map { DrawItem(it.url, it.width, it.height) }
                ImageGrid(
                    items = previewItems,
                    imageLoader = imageLoader,
                    onItemClick = { index, rect ->
                        previewState = ImagePreviewState(
                            images = opus.pics.map { it.url },
                            initialIndex = index
                        )
                        previewSourceRect = rect
                    }
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
        
        // UGC合集
        val ugcSeason = moduleDynamic?.major?.ugc_season
        if (ugcSeason != null) {
            // The collection card is drawn only when toArchiveMajor yields a value, while the jump
            // target is computed either way.
            val archive = ugcSeason.toArchiveMajor()
            val videoUrl = ugcSeason.getAvIdOrUrl()
            
            if (archive != null) {
                VideoCardLarge(
                    major = archive,
                    ts = author?.pub_ts ?: 0,
                    showSeasonBadge = true,
                    seasonTitle = ugcSeason.title, // 专属标题
                    onClick = { onVideoClick(videoUrl) }
                )
            }
        }
    }

    // Dismissing resets both state values so the next tap starts from scratch, and showPreview
    // controls only the download option.
    previewState?.let { state ->
        ImagePreviewDialog(
            images = state.images,
            initialIndex = state.initialIndex,
            sourceRect = previewSourceRect,
            textContent = previewCopyPayload,
            onDismiss = {
                previewState = null
                previewSourceRect = null
            },
            showDownload = showPreview
        )
    }
}
