/*
 * Builds the shared video card from two composable pieces, a cover and a text block, and places
 * them either side by side or stacked, depending on the layout flags. One piece of local state,
 * menu, connects the long press to an inline action row drawn inside the card. VideoCardCover
 * draws the image, the duration badge and the watch-progress bar; the bar's length comes from
 * watchedFraction. formatVideoDuration and watchedFraction are public, pure helpers that can be
 * called without any composition.
 */
package com.android.purebilibili.feature.home.components.cards

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.VideoItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.CardAppearance
import unnamed.DensityLevel
import unnamed.LoadState3
import unnamed.SpaceDynamicUtils

/**
 * The common video card of the feeds, search results, space and history lists: the cover (unless
 * [loadState] hides it) with its duration and watch progress, the title ([highlightedTitle] when a
 * search marks it), the uploader and the stats. A touch opens the video ([onClick] with bvid and
 * cid, [onCardClick] with bvid and cover, or link and title for an item without a bvid, and
 * [onTap]); a long touch calls [onLongClick] and offers watch later and remove where given.
 * [isHistoryLayout] lays the card out as a row. The parameters' order is the one the Java callers
 * give positionally.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ElegantVideoCard(
    video: VideoItem,
    index: Int = 0,
    progressMs: Long = 0L,
    showFollowedBadge: Boolean = false,
    showPubDate: Boolean = true,
    motionTier: DensityLevel = DensityLevel.Normal,
    showUploader: Boolean = true,
    isHistoryLayout: Boolean? = null,
    showDuration: Boolean = true,
    showStats: Boolean = true,
    animationEnabled: Boolean = true,
    showProgress: Boolean = true,
    transitionEnabled: Boolean = false,
    hapticsEnabled: Boolean = true,
    isReturningFromVideoDetail: Boolean = false,
    isQuickReturningFromVideoDetail: Boolean = false,
    isSearchResult: Boolean = false,
    glassEnabled: Boolean = false,
    blurEnabled: Boolean = false,
    showUpAvatar: Boolean = false,
    cardAppearance: CardAppearance = CardAppearance(),
    showOnlineCount: Boolean = false,
    loadState: LoadState3? = LoadState3.OUTSIDE_COVER,
    /** The gap between the cover and the text, in dp. */
    spacing: Float = 6f,
    compact: Boolean = false,
    cardStyle: Int = 0,
    highlightedTitle: AnnotatedString? = null,
    lowPerformance: Boolean = false,
    /** The caller's card animation settings; the card draws no entrance of its own. */
    animationConfig: Any? = null,
    coverScale: Float? = null,
    onTap: (() -> Unit)? = null,
    onFollowClick: (() -> Unit)? = null,
    onWatchLater: (() -> Unit)? = null,
    onRemove: (() -> Unit)? = null,
    onLongClick: ((VideoItem) -> Unit)? = null,
    onUploaderClick: ((Long) -> Unit)? = null,
    onCardClick: ((String, String) -> Unit)? = null,
    onClick: ((String, Long) -> Unit)? = null
) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    // The loader is remembered so that recompositions reuse it. It routes image requests through
    // NetworkModule's OkHttp client.
    val imageLoader = remember { ImageLoader.Builder(context).okHttpClient { NetworkModule.okHttpClient }.build() }
    // A long press sets this to true, but only when watch later or remove is available. Menu
    // clears it through onDismiss, and every menu item dismisses before it runs its action.
    var menu by remember { mutableStateOf(false) }
    // && binds tighter than ||, so the card is a row when isHistoryLayout is true, or when
    // cardStyle is 1 outside search results. For example, null, 1 and true gives a column.
    val row = isHistoryLayout == true || cardStyle == 1 && !isSearchResult
    // All three callbacks run in order: onTap, then onClick, then onCardClick. When the bvid is
    // blank, onCardClick gets the navigationUrl and the title instead of the bvid and the cover,
    // while onClick still gets the blank bvid. The trailing Unit keeps the lambda's type () ->
    // Unit rather than Unit?.
    val open = {
        onTap?.invoke()
        onClick?.invoke(video.bvid, video.cid)
        onCardClick?.invoke(
            video.bvid.ifBlank { video.navigationUrl },
            if (video.bvid.isNotBlank()) video.pic else video.title
        )
        Unit
    }
    // When none of the three handlers is given, this is null, and combinedClickable then gets no
    // long-click action.
    val longPress = if (onLongClick != null || onWatchLater != null || onRemove != null) {
        {
            if (hapticsEnabled) haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onLongClick?.invoke(video)
            // onLongClick alone never opens the menu; it opens only when there is an action to
            // offer.
            if (onWatchLater != null || onRemove != null) menu = true
        }
    } else null
    // Both the cover and the text are lambdas so the row and column layouts share the same content
    // and differ only in the modifier. The cover draws its glass style when either glassEnabled or
    // the appearance's cover flag is on.
    val cover: @Composable (Modifier) -> Unit = { modifier ->
        VideoCardCover(video, imageLoader, progressMs, showDuration, showProgress, glassEnabled || cardAppearance.showCoverGlassBadges, coverScale, modifier)
    }
    val text: @Composable (Modifier) -> Unit = { modifier ->
        Column(modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // A search's highlighted title replaces the plain title whole, including its styling.
            Text(
                highlightedTitle ?: AnnotatedString(video.title),
                style = MaterialTheme.typography.bodyMedium,
                maxLines = if (compact) 1 else 2,
                overflow = TextOverflow.Ellipsis
            )
            // Any part that is hidden or empty is dropped, and the rest are joined with two
            // spaces. pubdate is in seconds, so it is multiplied by 1000 for Date, then formatted
            // in the device's default time zone. If the uploader is blank, stats are off and
            // pubdate is 0, meta is empty and no text is drawn.
            val meta = listOfNotNull(
                video.owner.name.takeIf { showUploader && it.isNotBlank() },
                SpaceDynamicUtils.formatCount(video.stat.view, "播放").takeIf { showStats },
                video.pubdate.takeIf { showPubDate && it > 0 }?.let { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date(it * 1000)) }
            ).joinToString("  ")
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                // The followed badge sits before the meta line. It uses the stronger glass tint
                // when the appearance asks for glass on info badges.
                if (showFollowedBadge) Badge("已关注", cardAppearance.showInfoGlassBadges)
                if (meta.isNotEmpty()) {
                    Text(
                        meta,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = if (onUploaderClick != null) Modifier.clickable { onUploaderClick(video.owner.mid) } else Modifier
                    )
                }
                // The follow action appears only when a handler is given, and it has its own
                // click, separate from the card's.
                if (onFollowClick != null) Text("+关注", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary, modifier = Modifier.clickable(onClick = onFollowClick))
            }
        }
    }
    val showCover = loadState != LoadState3.HIDDEN
    // Both layouts share this modifier, so the whole card is a single tap and long-press target.
    val card = Modifier.fillMaxWidth().combinedClickable(onClick = open, onLongClick = longPress)
    // In a row, the cover is fixed at 150dp wide and the text takes the rest. The menu goes under
    // the row and adds to the card's height while open.
    if (row) {
        Column(card) {
            Row(horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
                if (showCover) cover(Modifier.width(150.dp))
                text(Modifier.weight(1f))
            }
            Menu(menu, { menu = false }, onWatchLater, onRemove)
        }
    } else {
        // spacing separates the cover, the text and the open menu alike.
        Column(card, verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
            if (showCover) cover(Modifier.fillMaxWidth())
            text(Modifier.fillMaxWidth())
            Menu(menu, { menu = false }, onWatchLater, onRemove)
        }
    }
}

/**
 * Draws the cover at 16:9 times coverScale; null or non-positive scales count as 1. At 150dp wide
 * the cover is 150 / 1.78 ≈ 84dp tall, and with coverScale 1.2 the ratio becomes 2.13, so it is
 * about 70dp tall.
 */
@Composable
private fun VideoCardCover(
    video: VideoItem,
    imageLoader: ImageLoader,
    progressMs: Long,
    showDuration: Boolean,
    showProgress: Boolean,
    glass: Boolean,
    coverScale: Float?,
    modifier: Modifier
) {
    Box(
        modifier.aspectRatio(16f / 9f * (coverScale?.takeIf { it > 0f } ?: 1f)).clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
    ) {
        // Protocol-relative addresses, which start with //, get an https: prefix before loading.
        AsyncImage(
            model = if (video.pic.startsWith("//")) "https:${video.pic}" else video.pic,
            contentDescription = video.title,
            imageLoader = imageLoader,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
        // The badge is drawn only for a positive duration. Its background alpha and minimum width
        // come from the resolve functions, the width based on the formatted text. The outer 6dp
        // padding sits outside the background, so the badge floats off the corner.
        if (showDuration && video.duration > 0) {
            val duration = formatVideoDuration(video.duration)
            val badge = resolveVideoCardDurationBadgeVisualStyle()
            Text(
                duration,
                style = MaterialTheme.typography.labelSmall,
                color = if (glass) MaterialTheme.colorScheme.onSurface else Color.White,
                textAlign = TextAlign.Center,
                modifier = Modifier.align(Alignment.BottomEnd).padding(6.dp)
                    .background(
                        if (glass) MaterialTheme.colorScheme.surface.copy(alpha = 0.6f) else Color.Black.copy(alpha = badge.backgroundAlpha),
                        RoundedCornerShape(4.dp)
                    )
                    .widthIn(min = resolveVideoCardDurationBadgeMinWidthDp(duration, badge).dp).padding(horizontal = 4.dp, vertical = 1.dp)
            )
        }
        // A null fraction means nothing was watched or the length is unknown, so the 3dp track is
        // skipped entirely.
        val watched = watchedFraction(video, progressMs)
        if (showProgress && watched != null) {
            Box(Modifier.align(Alignment.BottomStart).fillMaxWidth().height(3.dp).background(Color.Black.copy(alpha = 0.3f))) {
                Box(Modifier.fillMaxWidth(watched).height(3.dp).background(MaterialTheme.colorScheme.primary))
            }
        }
    }
}

/**
 * Draws primary-coloured text on the same colour at 18 percent when glass is on, or 10 percent
 * when it is not.
 */
@Composable
private fun Badge(text: String, glass: Boolean) {
    Text(
        text,
        style = MaterialTheme.typography.labelSmall,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.background(
            MaterialTheme.colorScheme.primary.copy(alpha = if (glass) 0.18f else 0.1f), RoundedCornerShape(4.dp)
        ).padding(horizontal = 4.dp, vertical = 1.dp)
    )
}

/** The long touch's actions, drawn under the card's text (material3's menu draws a shadowed surface). */
@Composable
private fun Menu(expanded: Boolean, onDismiss: () -> Unit, onWatchLater: (() -> Unit)?, onRemove: (() -> Unit)?) {
    // Being a plain row in the card's layout, an open menu pushes the card taller instead of
    // floating over it.
    if (!expanded) return
    Row(
        Modifier.background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp)).padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Each action first closes the menu, then runs. Actions that were not given are left out.
        if (onWatchLater != null) MenuItem("稍后再看") { onDismiss(); onWatchLater() }
        if (onRemove != null) MenuItem("移除") { onDismiss(); onRemove() }
        // Cancel is always present, and it only closes the menu.
        MenuItem("取消", onDismiss)
    }
}

@Composable
private fun MenuItem(text: String, onClick: () -> Unit) {
    Text(
        text,
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp)
    )
}

/** "m:ss" under an hour, else "h:mm:ss". */
fun formatVideoDuration(seconds: Int): String =
    if (seconds >= 3600) "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
    else "%d:%02d".format(seconds / 60, seconds % 60)

/**
 * How much of the video was watched, 0..1: [progressMs] when given, else the item's progress in
 * seconds (-1 is finished, as the history reports it). Null when there is nothing to show.
 */
fun watchedFraction(video: VideoItem, progressMs: Long): Float? {
    // A zero or negative length returns null before any division by it.
    if (video.duration <= 0) return null
    // progressMs is preferred and turned into seconds. For example, 90000 ms of a 600 s video
    // gives 90 / 600 = 0.15.
    val seconds = if (progressMs > 0) progressMs / 1000f else video.progress.toFloat()
    return when {
        // A full bar needs three things: no progressMs, the item's progress marked -1, and a
        // positive view_at. Without a positive view_at, -1 falls through to the next branch and
        // gives null.
        progressMs <= 0 && video.progress == -1 && video.view_at > 0 -> 1f
        // No recorded progress gives null, so the cover draws no bar. A larger value than the
        // length is clamped to 1 below.
        seconds <= 0f -> null
        else -> (seconds / video.duration).coerceIn(0f, 1f)
    }
}
