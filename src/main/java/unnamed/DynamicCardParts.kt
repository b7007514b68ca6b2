/*
 * Helpers and composables that draw the parts of a dynamic card. RichTextUtils cleans a dynamic's
 * text and builds an AnnotatedString in which links carry a "URL" string annotation.
 * DynamicActionUtils decides whether the delete menu appears. The composables draw a video or
 * collection card, a picture grid, a full-screen picture viewer, an opus link card, a recommended
 * live room and the action buttons, plus a dialog of selectable text. ForwardedDynamicCard draws
 * the reposted dynamic again through DynamicCardV2 in compact form.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.ImageLoader
import coil.compose.AsyncImage
import com.android.purebilibili.data.model.response.ArchiveMajor
import com.android.purebilibili.data.model.response.DrawItem
import com.android.purebilibili.data.model.response.DynamicDesc
import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.data.model.response.LiveRcmdMajor
import com.android.purebilibili.data.model.response.OpusLinkCard

/** Pieces of [DynamicCardV2], written from its calls. */
object DynamicCardMetrics {
    val horizontalPadding = 12.dp
    val contentHorizontalPadding = 4.dp
    val actionSpacing = 8.dp
}

/** A dynamic's text: its rich text nodes and links as the card draws them. */
object RichTextUtils {
    val urlRegex = Regex("https?://[\\w.~:/?#@!$&'()*+,;=%-]+")

    /** The text without surrounding blanks and empty nodes; pictures shown beside it change nothing here. */
    fun normalizeDesc(desc: DynamicDesc, showCover: Boolean): DynamicDesc =
        DynamicDesc(desc.text.trim(), desc.rich_text_nodes.filter { it.text.isNotEmpty() || it.emoji != null })

    /**
     * A null desc is never content, while a blank text still counts when some node has non-blank
     * text or an emoji.
     */
    fun hasContent(desc: DynamicDesc?): Boolean =
        desc != null && (desc.text.isNotBlank() || desc.rich_text_nodes.any { it.text.isNotBlank() || it.emoji != null })

    /** A protocol-relative link gets https; a blank one is none. */
    fun normalizeJumpUrl(url: String?): String? = url?.trim()?.takeIf { it.isNotEmpty() }?.let { if (it.startsWith("//")) "https:$it" else it }

    /** [text] in [color], tapping it opens [url] (the "URL" annotation the card reads). */
    fun appendLink(builder: AnnotatedString.Builder, text: String, url: String?, color: Color) {
        // The annotation is pushed just before the styled text and popped right after it, so it
        // covers exactly [text]. A null url gives coloured text that cannot be tapped.
        if (url != null) builder.pushStringAnnotation("URL", url)
        builder.withStyle(SpanStyle(color = color)) { append(text) }
        if (url != null) builder.pop()
    }

    /** [text] with each web address in it made a link. */
    fun appendAutoLinkedText(builder: AnnotatedString.Builder, text: String, color: Color) {
        // start marks the end of the last match; the text between matches is appended unstyled,
        // and range.last is inclusive, hence the +1.
        var start = 0
        urlRegex.findAll(text).forEach { match ->
            builder.append(text.substring(start, match.range.first))
            appendLink(builder, match.value, match.value, color)
            start = match.range.last + 1
        }
        builder.append(text.substring(start))
    }
}

object DynamicActionUtils {
    /** The delete menu of the account's own dynamic; none for another's. */
    fun resolveDeleteAction(item: DynamicItem): DynamicDeleteAction? {
        // A dynamic without an author module gets no delete action.
        val mid = item.modules.module_author?.mid ?: return null
        // The action is offered only when the author's mid is nonzero, equals TokenManager.mid and
        // the dynamic has a non-blank id_str.
        if (mid == 0L || mid != TokenManager.mid || item.id_str.isBlank()) return null
        return DynamicDeleteAction(item.id_str, null, item.basic?.rid_str, "删除动态", "删除动态", "删除后无法恢复，确定删除这条动态吗？", "删除", "取消")
    }
}

object ArchiveLabels {
    fun sourceLabel(archive: ArchiveMajor): String = "投稿视频"
}

object SharedElementKeys {
    /**
     * The key depends only on the bvid, so "BV1x" gives "video_cover_BV1x" wherever that video's
     * cover appears.
     */
    fun videoCover(bvid: String): String = "video_cover_$bvid"
}

/** Who posted the pictures and what they said, shown under a previewed picture. */
data class ImagePreviewInfo(val name: String, val text: String)

/** A video, bangumi episode or collection of a dynamic: cover with its length, title and label. */
@Composable
fun DynamicArchiveCard(
    archive: ArchiveMajor,
    onClick: () -> Unit,
    pubTs: Long,
    sourceLabel: String? = null,
    isUgcSeason: Boolean = false,
    seasonTitle: String? = null,
    transitionKey: String
) {
    /**
     * clip comes before background and clickable, so both the tint and the touch area follow the
     * rounded corners.
     */
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.surfaceVariant).clickable(onClick = onClick)) {
        Box {
            AsyncImage(model = archive.cover, contentDescription = archive.title, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f))
            // The outer padding sets the badge 6dp in from the corner, and the padding after
            // background widens only the dark strip.
            Text(archive.duration_text, color = Color.White, style = MaterialTheme.typography.labelSmall,
                modifier = Modifier.align(Alignment.BottomEnd).padding(6.dp).background(Color.Black.copy(alpha = 0.5f)).padding(horizontal = 4.dp))
        }
        Column(Modifier.padding(10.dp)) {
            Text(archive.title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
            // A collection label takes precedence over sourceLabel; with isUgcSeason and a null
            // seasonTitle the label is just the prefix, which is not blank and so is still shown.
            val label = if (isUgcSeason) "合集：" + seasonTitle.orEmpty() else sourceLabel
            if (!label.isNullOrBlank()) Text(label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
        }
    }
}

/** Up to [maxCount] pictures (all when null) three to a row; a tap gives the picture's index and where it was. */
@Composable
fun DynamicImageGrid(items: List<DrawItem>, imageLoader: ImageLoader, maxCount: Int?, onImageClick: (Int, Rect?) -> Unit) {
    val shown = if (maxCount == null) items else items.take(maxCount)
    // One picture takes the full width, two or four form two columns (four as a 2×2 grid), and
    // every other count uses three, so five pictures make rows of 3 and 2.
    val columns = if (shown.size == 1) 1 else if (shown.size == 2 || shown.size == 4) 2 else 3
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        shown.chunked(columns).forEachIndexed { row, pictures ->
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // The index passed back is the picture's position in the shown list: with three
                // columns, row 1 column 1 is index 4.
                pictures.forEachIndexed { column, picture ->
                    var bounds: Rect? = null
                    AsyncImage(
                        model = picture.src, imageLoader = imageLoader, contentDescription = null, contentScale = ContentScale.Crop,
                        modifier = Modifier.weight(1f).aspectRatio(1f).clip(RoundedCornerShape(8.dp))
                            .onGloballyPositioned { bounds = it.boundsInWindow() }
                            .clickable { onImageClick(row * columns + column, bounds) }
                    )
                }
                // Empty weighted boxes fill a short last row, so its pictures keep the width of a
                // full row: two pictures in a three-column row get one filler.
                repeat(columns - pictures.size) { Box(Modifier.weight(1f)) }
            }
        }
    }
}

/** The pictures full screen from [initialIndex]: a tap shows the next, "关闭" closes. */
@Composable
fun ImagePreviewDialog(
    images: List<String>,
    initialIndex: Int,
    sourceRect: Rect? = null,
    previewInfo: ImagePreviewInfo? = null,
    autoPlay: Boolean = true,
    onDismiss: () -> Unit
) {
    // The index resets when the list or start index changes and is clamped into range: a start of
    // 7 with three images opens at 2, and an empty list gives 0.
    var index by remember(images, initialIndex) { mutableIntStateOf(initialIndex.coerceIn(0, (images.size - 1).coerceAtLeast(0))) }
    // Turning off the platform default width lets the black box cover the whole screen width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            // getOrNull gives a null model for an empty list rather than throwing.
            AsyncImage(model = images.getOrNull(index), contentDescription = null, contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize().clickable { index = (index + 1) % images.size.coerceAtLeast(1) })
            Column(Modifier.align(Alignment.BottomStart).padding(16.dp)) {
                Text("${index + 1}/${images.size}", color = Color.White)
                previewInfo?.let { Text(it.name + "：" + it.text, color = Color.White, maxLines = 3, overflow = TextOverflow.Ellipsis) }
            }
            TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd)) { Text("关闭", color = Color.White) }
        }
    }
}

/** A link card inside an opus: cover, title and description. */
@Composable
fun DynamicOpusLinkCard(card: OpusLinkCard, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant).clickable(onClick = onClick).padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Without a cover the image is left out and the text column starts at the card's edge.
        if (card.cover.isNotBlank()) AsyncImage(model = card.cover, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.size(64.dp).clip(RoundedCornerShape(6.dp)))
        Column {
            Text(card.title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
            if (card.desc.isNotBlank()) Text(card.desc, maxLines = 1, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** A live room a dynamic recommends (its content is the room's JSON): cover, the live badge, title; a tap opens the room. */
@Composable
fun LiveRcmdCard(liveRcmd: LiveRcmdMajor, onClick: (Long, String, String) -> Unit) {
    // The room JSON is parsed once per content string. If parsing fails or there is no live play
    // info, the composable returns and draws nothing.
    val room = remember(liveRcmd.content) { runCatching { json.decodeFromString(LiveContentInfo.serializer(), liveRcmd.content).livePlayInfo }.getOrNull() } ?: return
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.surfaceVariant)
        .clickable(enabled = room.roomId > 0L) { onClick(room.roomId, room.title, room.uname) }) {
        AsyncImage(model = room.cover, contentDescription = room.title, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f))
        Row(Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            DynamicLiveBadgeKt.LiveBadge(Modifier, currentComposer, 0)
            Text(room.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The dynamic a repost carries, drawn as a compact card on a tinted ground. */
@Composable
fun ForwardedDynamicCard(
    orig: DynamicItem,
    onVideoClick: (String) -> Unit,
    onBangumiClick: ((Long, Long) -> Unit)?,
    onUserClick: (Long) -> Unit,
    imageLoader: ImageLoader,
    autoPlay: Boolean
) {
    // The repost sits on surfaceVariant at 45% alpha, clipped to rounded corners, which sets it
    // apart from the card around it.
    Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.45f))) {
        // compact = true tells DynamicCardV2 to draw the inner dynamic in its compact form.
        DynamicCardV2(orig, onVideoClick, onBangumiClick, onUserClick, null, compact = true, imageLoader = imageLoader)
    }
}

/** One of the card's actions: its icon and label with the count, highlighted while [isActive]. */
@Composable
fun DynamicActionButton(
    icon: ImageVector,
    count: Int,
    contentDescription: String,
    enabled: Boolean = true,
    isActive: Boolean = false,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Active buttons use the primary colour, and the label text takes the same colour.
    val color = if (isActive) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
    Row(modifier.clip(RoundedCornerShape(8.dp)).clickable(enabled = enabled, onClick = onClick).padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        // A disabled button dims only its icon to 40% alpha; the label keeps its full colour.
        Icon(icon, contentDescription = contentDescription, tint = color.copy(alpha = if (enabled) 1f else 0.4f), modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(4.dp))
        Text(SpaceDynamicUtils.formatCount(count, contentDescription), color = color, style = MaterialTheme.typography.labelMedium)
    }
}

/** The dynamic's whole text, selectable for copying. */
@Composable
fun SelectionLambda(content: String, title: String, onDismiss: () -> Unit) {
    // Tapping outside and the single button both call onDismiss. SelectionContainer lets the user
    // select the content to copy it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("关闭") } },
        title = { Text(title) },
        text = { SelectionContainer { Text(content) } }
    )
}
