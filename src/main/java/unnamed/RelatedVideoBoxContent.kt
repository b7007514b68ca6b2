/*
 * Wraps a related-video card in a full-width box aligned top-start. The followed flag is computed
 * by looking up the owner's mid in followedMids. All other flags and the click handler pass
 * through unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.purebilibili.data.model.response.RelatedVideo

@Composable
internal fun RelatedVideoBoxContent(
    video: RelatedVideo,
    followedMids: Set<Long>,
    showFollow: Boolean,
    showCover: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        RelatedVideoCard(
            video = video,
            // 关注状态
            isFollowed = followedMids.contains(video.owner.mid),
            showFollow = showFollow,
            showCover = showCover,
            onClick = onClick
        )
    }
}
