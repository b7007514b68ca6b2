/*
 * Builds a home-screen hero carousel of video cards where only the settled card may play a muted
 * preview. HomeHeroCarousel gives each pager page its signed offset, turned into a transform by
 * heroCardTransform, and marks a page active only when previews are enabled and the page is
 * current. HomeHeroCarouselCard loads a preview URL while active, sets up shared-element bounds,
 * tracks its window bounds for the click handler, and hands the URL to HeroCardContent.
 * MutedHeroVideoPlayer owns one ExoPlayer per composition, looping it silently and fading its view
 * in after the first frame renders.
 */
package unnamed

import android.view.TextureView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.data.model.response.VideoItem

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeHeroCarousel(
    videos: List<VideoItem>,
    previewEnabled: Boolean,
    onVideoClick: (VideoItem) -> Unit,
    loadPreviewUrl: suspend (String, Long) -> String?,
    modifier: Modifier = Modifier
) {
    // An empty list returns before any pager is created, so nothing is drawn.
    if (videos.isEmpty()) return
    val pagerState = rememberPagerState(pageCount = { videos.size })

    BoxWithConstraints(modifier = modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth(), pageSize = PageSize.Fill, contentPadding = PaddingValues(horizontal = 12.dp), pageSpacing = 10.dp) { page ->
            val video = videos[page]
            // Signed distance from the settled page, e.g. currentPage 2 with fraction 0.3 gives
            // 0.3 for page 2, 1.3 for page 1 and -0.7 for page 3.
            val pageOffset = ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction)
            HomeHeroCarouselCard(video = video, transform = heroCardTransform(pageOffset), isActive = previewEnabled && page == pagerState.currentPage, aspectRatio = 16f / 9f, onClick = { onVideoClick(video) }, loadPreviewUrl = loadPreviewUrl)
        }
    }
}

@Composable
fun HomeHeroCarouselCard(
    video: VideoItem,
    transform: HeroCardTransform,
    isActive: Boolean,
    aspectRatio: Float,
    onClick: () -> Unit,
    loadPreviewUrl: suspend (String, Long) -> String?
) {
    // Keyed on bvid and cid, so a page that starts showing another video begins with no URL
    // instead of the previous video's.
    val previewUrl = remember(video.bvid, video.cid) { mutableStateOf<String?>(null) }
    // Restarts on any change of activity or video, which cancels a pending load; going inactive
    // clears the URL, and a null result from the loader also leaves no preview.
    LaunchedEffect(isActive, video.bvid, video.cid) {
        previewUrl.value = if (isActive) loadPreviewUrl(video.bvid, video.cid) else null
    }

    val sharedTransitionScope = LocalSharedTransitionScope.current
    val animatedVisibilityScope = LocalAnimatedVisibilityScope.current
    val sourceKey = LocalString.current
    val motionConfig = LocalSharedTransitionState.current
    // The shared element is only used when both scopes exist and both keys are usable
    val sharedElementEnabled = LocalSharedTransitionEnabled.current &&
        sharedTransitionScope != null &&
        animatedVisibilityScope != null &&
        !video.bvid.isBlank() &&
        sourceKey != null &&
        !sourceKey.isBlank()
    // The bounds spec is rebuilt only when the key, the enabled flag or the motion config changes.
    val boundsSpec = remember(sourceKey, sharedElementEnabled, motionConfig) {
        SharedElementFactory.createSharedBoundsSpec(sourceKey, sharedElementEnabled, motionConfig)
    }

    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Screen size is converted to pixels only when configuration or density changes, e.g. 360dp at
    // density 3 gives 1080px, and is passed to recordClick.
    val (screenWidthPx, screenHeightPx, densityValue) = remember(
        configuration.screenWidthDp,
        configuration.screenHeightDp,
        density
    ) {
        with(density) {
            Triple(
                configuration.screenWidthDp.dp.toPx(),
                configuration.screenHeightDp.dp.toPx(),
                density.density
            )
        }
    }

    // Holds the card's last window bounds, refreshed on each placement by onGloballyPositioned, so
    // the click handler reads where the card was last laid out.
    val boundsTracker = remember { CardBoundsHolder() }
    val shape = appShape(ShapeRole.Card)

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .videoCardShellSharedBounds(
                sharedElementEnabled,
                sharedTransitionScope,
                animatedVisibilityScope,
                video.bvid,
                sourceKey,
                boundsSpec,
                shape
            )
            .zIndex(transform.zIndex)
            .graphicsLayer {
                // Scale and alpha are applied in the graphics layer, so they change how the card
                // is drawn but not its measured size in the pager.
                scaleX = transform.scale
                scaleY = transform.scale
                alpha = transform.alpha
            }
            .clip(shape)
            .onGloballyPositioned { boundsTracker.bounds = it.boundsInWindow() }
            .clickable {
                // The click is recorded before onClick runs, so bounds and screen metrics are
                // stored before the callback acts on the click.
                boundsTracker.recordClick(video, sourceKey, screenWidthPx, screenHeightPx, density, CardTransitionSpec(0f))
                onClick()
            },
        shape = shape,
        color = MaterialTheme.colorScheme.surfaceVariant,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp
    ) {
        // The URL is null unless the card is active and the load returned a value.
        HeroCardContent(video = video, transform = transform, isActive = isActive, previewUrl = previewUrl.value)
    }
}

@Composable
fun MutedHeroVideoPlayer(url: String) {
    val context = LocalContext.current
    // Gates the view's visibility so no blank frame shows before video arrives.
    val isFirstFrameRendered = remember { mutableStateOf(false) }
    // Built once per composition and reused across URL changes: muted, repeating the single item,
    // and playing as soon as it is ready.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ONE
            volume = 0f
        }
    }

    LaunchedEffect(url) {
        // Reset first so the view hides again until the new item renders a frame.
        isFirstFrameRendered.value = false
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
    }

    // The listener lives as long as the player; on dispose it is removed and the player released,
    // so the player must not be used after this composable leaves.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onRenderedFirstFrame() {
                isFirstFrameRendered.value = true
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            player.release()
        }
    }

    // Stays invisible until the first frame has been rendered
    AndroidView(
        factory = { viewContext -> TextureView(viewContext).also { player.setVideoTextureView(it) } },
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { alpha = if (isFirstFrameRendered.value) 1f else 0f }
    )
}
