package com.android.purebilibili.feature.home.components.cards

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.VideoItem
import unnamed.DensityLevel
import unnamed.LoadState3
import unnamed.SpaceDynamicUtils

/**
 * The story card of the home feed's grid style 1 (the tree's `VideoCardContent`): a wide cover (unless [loadState]
 * hides it) with the title and the uploader over its foot, the duration in its corner. A touch opens the video
 * ([onTap], then [onClick] with bvid and cid), a long touch hands it to [onLongClick]; the uploader's name opens
 * the uploader ([onUploaderClick]). The parameters' order is the one the Java callers give positionally.
 */
@OptIn(ExperimentalFoundationApi::class)
@JvmName("StoryVideoCard_DZQ6CP0")
@Composable
fun StoryVideoCard(
    video: VideoItem,
    index: Int,
    compact: Boolean,
    motionTier: DensityLevel,
    showUploader: Boolean,
    modifier: Modifier = Modifier,
    showDuration: Boolean,
    showStats: Boolean,
    animationEnabled: Boolean,
    transitionEnabled: Boolean,
    hapticsEnabled: Boolean,
    glassEnabled: Boolean,
    blurEnabled: Boolean,
    motionEnabled: Boolean,
    loadState: LoadState3?,
    /** The feed's gap between cards, in dp (the grid keeps it). */
    cardSpacing: Float = 10f,
    /** The gap between the cover's foot and the text, in dp. */
    itemGap: Float,
    compactSpacing: Boolean,
    lowPerformance: Boolean,
    showProgress: Boolean = true,
    coverScale: Float? = null,
    animationConfig: Any? = null,
    onTap: (() -> Unit)? = null,
    onUploaderClick: ((Long) -> Unit)? = null,
    onLongClick: ((VideoItem) -> Unit)? = null,
    onClick: ((String, Long) -> Unit)?
) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    val imageLoader = remember { ImageLoader.Builder(context).okHttpClient { NetworkModule.okHttpClient }.build() }
    val open = { onTap?.invoke(); onClick?.invoke(video.bvid, video.cid); Unit }
    val longPress = onLongClick?.let { { if (hapticsEnabled) haptic.performHapticFeedback(HapticFeedbackType.LongPress); it(video) } }
    Box(
        modifier.fillMaxWidth().aspectRatio(if (loadState == LoadState3.HIDDEN) 4f else 16f / 9f).clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant).combinedClickable(onClick = open, onLongClick = longPress)
    ) {
        if (loadState != LoadState3.HIDDEN) {
            AsyncImage(video.pic, video.title, imageLoader, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        if (showDuration && video.duration > 0) {
            Text(formatVideoDuration(video.duration), style = MaterialTheme.typography.labelSmall, color = Color.White,
                modifier = Modifier.align(Alignment.TopEnd).padding(8.dp).background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(4.dp)).padding(horizontal = 4.dp))
        }
        Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color.Black.copy(alpha = 0.45f)).padding(horizontal = 10.dp, vertical = itemGap.dp)) {
            Text(video.title, style = MaterialTheme.typography.titleSmall, color = Color.White, maxLines = if (compact || compactSpacing) 1 else 2, overflow = TextOverflow.Ellipsis)
            val meta = listOfNotNull(video.owner.name.takeIf { showUploader && it.isNotBlank() }, SpaceDynamicUtils.formatCount(video.stat.view, "播放").takeIf { showStats })
            if (meta.isNotEmpty()) {
                Text(meta.joinToString("  "), style = MaterialTheme.typography.bodySmall, color = Color.White.copy(alpha = 0.85f), maxLines = 1,
                    modifier = if (onUploaderClick != null) Modifier.combinedClickable { onUploaderClick(video.owner.mid) } else Modifier)
            }
        }
    }
}
