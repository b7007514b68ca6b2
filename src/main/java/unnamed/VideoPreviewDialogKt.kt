/*
 * Shows a dimmed modal card for one video item, with a 16:9 header that can play an inline looping
 * preview above a column of action rows. Tapping the header sets showPreview. That triggers a
 * one-time fetch of the stream URL through loadPreviewUrl. Once a URL is cached,
 * DisposableVideoPlayer builds an ExoPlayer for it and releases that player when the preview
 * leaves composition. Back and scrim taps both end in onDismiss, but Back first closes an open
 * preview. Every action row runs haptic feedback, then onDismiss, then its own callback, and rows
 * whose callback is null are left out.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.android.purebilibili.data.model.response.VideoItem
import dev.chrisbanes.haze.HazeState

@Composable
fun VideoPreviewDialog(
    item: VideoItem,
    onDismiss: () -> Unit,
    onWatchLater: () -> Unit,
    onCopyLink: () -> Unit,
    onOpenUploader: (() -> Unit)?,
    onPlay: () -> Unit,
    onNotInterested: (() -> Unit)?,
    onShare: (() -> Unit)?,
    loadPreviewUrl: (suspend (Context, VideoItem) -> String?)?,
    hazeState: HazeState?
) {
    val performHaptic = rememberHapticFeedback()
    val context = LocalContext.current
    val notInterestedIcon = rememberNotInterestedIcon()
    val shareIcon = rememberShareIcon()
    val playIcon = rememberPlayIcon()
    val linkIcon = rememberLinkIcon()
    val uploaderIcon = rememberUploaderIcon()
    val watchLaterIcon = rememberWatchLaterIcon()

    // These three states live as long as the dialog stays in composition. showPreview is switched
    // by the header tap and by Back, previewUrl caches the fetched stream, and isLoadingPreview
    // drives the spinner.
    val showPreview = remember { mutableStateOf(false) }
    val previewUrl = remember { mutableStateOf<String?>(null) }
    val isLoadingPreview = remember { mutableStateOf(false) }

    // Fetch the preview stream once the user asks for the inline preview
    LaunchedEffect(showPreview.value) {
        // The effect restarts each time showPreview flips, but it fetches only when the preview
        // turns on and no URL is cached yet, so closing and reopening the preview reuses the
        // earlier URL. With no loader supplied, tapping the header changes nothing visible.
        if (showPreview.value && previewUrl.value == null && loadPreviewUrl != null) {
            isLoadingPreview.value = true
            // finally clears the spinner even if the loader throws or is cancelled because
            // showPreview changed or the dialog left composition mid-load.
            try {
                // A null result leaves previewUrl null, so once loading ends the header falls back
                // to the play icon.
                previewUrl.value = loadPreviewUrl(context, item)
            } finally {
                isLoadingPreview.value = false
            }
        }
    }

    // Back first stops the preview, then closes the dialog
    BackHandler(onBack = {
        if (showPreview.value) {
            // Setting this to false removes DisposableVideoPlayer from composition, and its
            // onDispose releases the player.
            showPreview.value = false
        } else {
            onDismiss()
        }
    })

    // Full-screen scrim where a tap anywhere dismisses the dialog. The blur modifier is added only
    // when a HazeState is supplied; otherwise an empty Modifier keeps the chain unchanged.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(if (hazeState != null) Modifier.dialogBlur(hazeState) else Modifier)
            .background(Color.Black.copy(alpha = 0.6f))
            .clickable(interactionSource = null, indication = null) { onDismiss() },
        contentAlignment = Alignment.Center
    ) {
        // The card is a fixed 300dp wide, centred by the scrim's content alignment.
        Column(
            modifier = Modifier
                .width(300.dp)
                .clip(appShape(ShapeRole.Card))
                .clickable(enabled = false) {},
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = dialogSurfaceColor()
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The header keeps a 16:9 black box and shows one of three states in this
                    // order of precedence: the player when the preview is on and a URL is known,
                    // the spinner while loading, and otherwise the play icon.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(16f / 9f)
                            .background(Color.Black)
                            .clickable { showPreview.value = true },
                        contentAlignment = Alignment.Center
                    ) {
                        // Copying the state into a local lets the null check smart-cast url to
                        // String for the player call.
                        val url = previewUrl.value
                        if (showPreview.value && url != null) {
                            DisposableVideoPlayer(url)
                        } else if (isLoadingPreview.value) {
                            CircularProgressIndicator()
                        } else {
                            Icon(
                                imageVector = playIcon,
                                contentDescription = null,
                                modifier = Modifier.size(48.dp),
                                tint = Color.White
                            )
                        }
                    }
                    // The title is capped at two lines so long names cannot push the action rows
                    // off the card.
                    Text(
                        text = item.title,
                        modifier = Modifier.padding(16.dp),
                        maxLines = 2,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // Each row is preceded by its own divider, so there is always one between the
                    // title and the first row and none after the last row.
                    MenuDivider()
                    // Each row calls onDismiss before its own callback, so closing the dialog is
                    // requested before the action runs.
                    PreviewMenuItem(
                        icon = playIcon,
                        text = "Play",
                        onClick = {
                            performHaptic(HapticFeedbackType.LongPress)
                            onDismiss()
                            onPlay()
                        }
                    )
                    MenuDivider()
                    PreviewMenuItem(
                        icon = watchLaterIcon,
                        text = "Watch later",
                        onClick = {
                            performHaptic(HapticFeedbackType.LongPress)
                            onDismiss()
                            onWatchLater()
                        }
                    )
                    // Optional rows appear only when their callback is non-null; a null callback
                    // hides both the row and the divider above it.
                    if (onShare != null) {
                        MenuDivider()
                        PreviewMenuItem(
                            icon = shareIcon,
                            text = "Share",
                            onClick = {
                                performHaptic(HapticFeedbackType.LongPress)
                                onDismiss()
                                onShare()
                            }
                        )
                    }
                    if (onOpenUploader != null) {
                        MenuDivider()
                        PreviewMenuItem(
                            icon = uploaderIcon,
                            text = "View uploader",
                            onClick = {
                                performHaptic(HapticFeedbackType.LongPress)
                                onDismiss()
                                onOpenUploader()
                            }
                        )
                    }
                    MenuDivider()
                    PreviewMenuItem(
                        icon = linkIcon,
                        text = "Copy link",
                        onClick = {
                            performHaptic(HapticFeedbackType.LongPress)
                            onDismiss()
                            onCopyLink()
                        }
                    )
                    if (onNotInterested != null) {
                        MenuDivider()
                        // isDestructive switches both the label and the icon of this row to the
                        // theme's error color.
                        PreviewMenuItem(
                            icon = notInterestedIcon,
                            text = "Not interested",
                            isDestructive = true,
                            onClick = {
                                performHaptic(HapticFeedbackType.LongPress)
                                onDismiss()
                                onNotInterested()
                            }
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun DisposableVideoPlayer(
    url: String
) {
    val context = LocalContext.current
    // remember has no key, so one ExoPlayer serves this call site for its whole time in
    // composition, and a new url reuses it instead of building another.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ONE // Loop naturally
        }
    }

    // This runs again whenever url changes, replacing the media item and preparing it. Because
    // playWhenReady is true, playback starts as soon as preparation allows.
    LaunchedEffect(url) {
        val mediaItem = MediaItem.fromUri(url)
        player.setMediaItem(mediaItem)
        player.prepare()
    }

    // Keyed on Unit, so the player is released only when this composable leaves composition, not
    // when url changes. After release the player cannot be used again.
    DisposableEffect(Unit) {
        onDispose {
            player.release()
        }
    }

    @Suppress("DEPRECATION")
    AndroidView(
        factory = { ctx ->
            PlayerView(ctx).apply {
                // The factory runs once per view instance, so the player is bound here only once.
                this.player = player
                useController = false // Hide controls for cleaner preview
                // Zoom fills the whole frame and crops video whose aspect ratio differs from the
                // frame, rather than letterboxing it.
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}

@Composable
internal fun MenuDivider() {
    // A hairline at 0.5dp in outlineVariant with 20% alpha, giving a faint separator between menu
    // rows.
    HorizontalDivider(
        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.2f),
        thickness = 0.5.dp
    )
}

@Composable
internal fun PreviewMenuItem(
    icon: ImageVector,
    text: String,
    isDestructive: Boolean = false,
    onClick: () -> Unit
) {
    // A fixed 56dp row spanning the full width, so the whole row, not just the label, is the tap
    // target.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.CenterStart
    ) {
        // SpaceBetween puts the label at the start and the icon at the end, with 20dp horizontal
        // padding on both sides.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                color = if (isDestructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal
            )
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = if (isDestructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
            )
        }
    }
}
