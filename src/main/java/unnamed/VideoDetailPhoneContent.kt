package unnamed

import com.android.purebilibili.data.model.response.VideoTag
import android.content.Context
import android.os.Build

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel

import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.materials.ExperimentalHazeMaterialsApi
import dev.chrisbanes.haze.materials.HazeMaterials

import kotlinx.coroutines.CoroutineScope

/**
 * HazeMaterials is experimental, so this opt-in is required to use the ultraThin style.
 */
@OptIn(ExperimentalHazeMaterialsApi::class)
@Composable
internal fun ExternalPlaylistQueueCollapsedBar(
    title: String,
    count: Int,
    onClick: () -> Unit,
    hazeState: HazeState?,
    modifier: Modifier,
) {
    val shape = appShape(ShapeRole.Dialog)
    // Blur is applied only from Android 13 on. Older versions get the plain translucent surface
    // with no haze effect.
    val isHazeAvailable = isAtLeastAndroid13(Build.VERSION.SDK_INT)

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (isHazeAvailable) {
                    // This blurs whatever is registered as a source on hazeState behind the bar.
                    Modifier.hazeEffect(
                        state = hazeState,
                        style = HazeMaterials.ultraThin(),
                    )
                } else {
                    Modifier
                }
            )
            .clickable { onClick() },
        shape = shape,
        color = SurfaceColorHelper.getCardContainerColor().copy(alpha = 0.74f),
        tonalElevation = 0.dp,
        border = BorderStroke(
            width = 0.6.dp,
            color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.45f),
        ),
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 14.dp, vertical = 11.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icons are decorative, since the text next to them carries the meaning for
            // accessibility.
            Icon(
                imageVector = CharIcons.Filled.Collections,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(17.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "播放器展开队列",
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.colorScheme.primary,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = title,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // A negative count is shown as 0.
            Text(
                text = "共 ${count.coerceAtLeast(0)} 个",
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(6.dp))
            Icon(
                imageVector = CharIcons.Filled.ExpandMore,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}

@Composable
internal fun VideoDetailPhoneSuccessContentLayer(
    playSuccess: PlaySuccess,
    commentState: CommentState,
    isFullscreen: Boolean,
    playerViewModel: PlayerViewModel,
    commentViewModel: VideoCommentViewModel,
    context: Context,
    scope: CoroutineScope,
    playerState: PlayerUiState,
    motionTokens: PlayerMotionTokens,
    playerHazeState: HazeState,
    isCommentFullscreenMode: Boolean,
    isInPipMode: Boolean,
    showLikeButtonInAction: Boolean,
    commentTabIndex: Int,
    showCoinButtonInAction: Boolean,
    showFavoriteButtonInAction: Boolean,
    showDanmakuButtonInAction: Boolean,
    isFollowingInAction: Boolean,
    isFavoritedInAction: Boolean,
    showExternalPlaylistQueueInAction: Boolean,
    playerHeightFraction: Float,
    dismissExternalPlaylistQueueInAction: Boolean,
    isExternalPlaylistQueueReversedInAction: Boolean,
    showBasicInfo: Boolean,
    externalPlaylistQueueCurrentBvidInAction: String?,
    externalPlaylistQueueItemsInAction: List<PlaylistItem>,
    isCommentPanelExpanded: Boolean,
    expandedReplyIds: Set<Long>,
    isDescriptionExpanded: Boolean,
    isRelatedVideosLoading: Boolean,
    onToggleExternalPlaylistQueueReversed: () -> Unit,
    onPlayExternalPlaylistQueueItem: (PlaylistItem) -> Unit,
    isLikedInAction: Boolean,
    isCoinedInAction: Boolean,
    onCommentTabSelected: (Int) -> Unit,
    onLikeHover: (Boolean) -> Unit,
    onOpenUpSpace: (Long) -> Unit,
    onSeekTo: (Long) -> Unit,
    onTagClick: (VideoTag, String) -> Unit,
    onFollowClick: (Long) -> Unit,
    onSubtitleTrackSelected: (SubtitleTrackInfo) -> Unit,
    onFavoriteHover: (Boolean) -> Unit,
    subtitleLanguage: String,
    subtitleTracks: List<SubtitleTrackInfo>,
    internalBackHandlerOnBack: () -> Unit,
) {
    // The blur setting is read once here from the composition local and passed down.
    val enableBlur = LocalSettingsFlag.current
    // Keying on bvid throws away all remembered state below when the video changes. Scroll
    // positions and other state from the previous video are not carried into the new one.
    key(playSuccess.info.bvid) {
        Box(modifier = Modifier.fillMaxSize()) {
            // This content is registered as a haze source on playerHazeState. Effects using the
            // same state, like the collapsed queue bar, blur it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .withHazeSource(playerHazeState)
            ) {
                // The fullscreen comment view shows only in comment fullscreen mode and never
                // while in picture-in-picture. Entering PiP hides it even if the mode flag stays
                // set.
                AnimatedVisibility(
                    visible = isCommentFullscreenMode && !isInPipMode,
                    enter = fadeIn(tween(motionTokens.commentCollapseDuration, easing = EasingSpecs.Standard)),
                    exit = fadeOut(tween(180, delayMillis = 60, easing = EasingSpecs.Emphasized))
                ) {
                    VideoCommentFullscreenContent(
                        context = context,
                        showLikeButtonInAction = showLikeButtonInAction,
                        commentTabIndex = commentTabIndex,
                        showCoinButtonInAction = showCoinButtonInAction,
                        showFavoriteButtonInAction = showFavoriteButtonInAction,
                        showDanmakuButtonInAction = showDanmakuButtonInAction,
                        isFollowingInAction = isFollowingInAction,
                        isFavoritedInAction = isFavoritedInAction,
                        showExternalPlaylistQueueInAction = showExternalPlaylistQueueInAction,
                        playSuccess = playSuccess,
                        playerViewModel = playerViewModel,
                        onOpenUpSpace = onOpenUpSpace,
                        onFavoriteHover = onFavoriteHover,
                        subtitleLanguage = subtitleLanguage,
                        subtitleTracks = subtitleTracks,
                        onBackClick = internalBackHandlerOnBack,
                        playerHazeState = playerHazeState,
                        commentState = commentState,
                        commentViewModel = commentViewModel,
                        playerHeightFraction = playerHeightFraction,
                        scope = scope,
                        onSeekTo = onSeekTo,
                        onTagClick = onTagClick,
                        playerState = playerState,
                        dismissExternalPlaylistQueueInAction = dismissExternalPlaylistQueueInAction,
                        isFullscreen = isFullscreen,
                        onFollowClick = onFollowClick,
                        onSubtitleTrackSelected = onSubtitleTrackSelected,
                        showBasicInfo = showBasicInfo,
                        enableBlur = enableBlur,
                        isExternalPlaylistQueueReversedInAction = isExternalPlaylistQueueReversedInAction,
                        externalPlaylistQueueCurrentBvidInAction = externalPlaylistQueueCurrentBvidInAction,
                        externalPlaylistQueueItemsInAction = externalPlaylistQueueItemsInAction,
                        isCommentPanelExpanded = isCommentPanelExpanded,
                        expandedReplyIds = expandedReplyIds,
                        isDescriptionExpanded = isDescriptionExpanded,
                        isRelatedVideosLoading = isRelatedVideosLoading,
                        onToggleExternalPlaylistQueueReversed = onToggleExternalPlaylistQueueReversed,
                        onPlayExternalPlaylistQueueItem = onPlayExternalPlaylistQueueItem,
                        isLikedInAction = isLikedInAction,
                        isCoinedInAction = isCoinedInAction,
                        onCommentTabSelected = onCommentTabSelected,
                        onLikeHover = onLikeHover,
                    )
                }
            }
        }
    }
}
