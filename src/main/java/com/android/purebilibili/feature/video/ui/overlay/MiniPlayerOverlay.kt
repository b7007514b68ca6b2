/*
 * Draws the in-app mini player as a card over the app, made of a header row and a picture with its
 * own controls, a seek hint, a move hint and a progress bar. One composable keeps the shared
 * state: the width, the offsets, the drag and resize flags, the polled position and the time of
 * the last touch. It hands these holders to the pointer handlers, so the handlers and the drawing
 * read and write the same values. A loop polling every 500 ms copies the player's state in and
 * hides the controls after a period without touches. The top-level helpers turn drag amounts into
 * a drag intent, a seek target, clamped or snapped offsets and a new width, all kept within the
 * screen's padding and insets.
 */
package com.android.purebilibili.feature.video.ui.overlay

import com.android.purebilibili.core.theme.BiliPink
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowDownRightAndArrowUpLeft
import io.github.alexzhirkevich.cupertino.icons.outlined.Pause
import io.github.alexzhirkevich.cupertino.icons.outlined.Pip
import io.github.alexzhirkevich.cupertino.icons.outlined.Play
import io.github.alexzhirkevich.cupertino.icons.outlined.Xmark
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.roundToInt
import unnamed.MiniPlayerManager

/** What a drag on the mini player's picture does: not yet known, seek the video, or move the window. */
enum class MiniPlayerContentDragIntent { UNDECIDED, SEEK, MOVE }

/** The window's sizes (the layout policy's defaults): 16:9 picture under a header row. */
internal val defaultMiniPlayerOverlayLayoutPolicy = MiniPlayerOverlayLayoutPolicy(
    miniPlayerWidthDp = 220, miniPlayerHeightDp = 124, outerPaddingDp = 12, headerHeightDp = 32,
    cardCornerRadiusDp = 12, cardShadowDp = 8, cardElevationDp = 6, dragTopInsetDp = 48, dragBottomInsetDp = 96,
    titleFontSp = 12, titleStartPaddingDp = 10, titleEndPaddingDp = 4, headerButtonSizeDp = 28,
    headerButtonIconSizeDp = 16, headerButtonIconPaddingDp = 6, headerButtonRowEndPaddingDp = 4, headerButtonSpacingDp = 2,
    controlsGradientHeightDp = 48, centerPlayIconPaddingDp = 8, centerPlayIconSizeDp = 36, seekHintBottomPaddingDp = 12,
    seekHintCornerRadiusDp = 6, seekHintFontSp = 12, seekHintHorizontalPaddingDp = 8, seekHintVerticalPaddingDp = 4,
    dragHintBottomPaddingDp = 8, dragHintFontSp = 11, progressBarHeightDp = 3, stashedWidthDp = 28, stashedHeightDp = 72,
    stashedSideCornerExtraDp = 6, stashedIconSizeDp = 18, stashedShadowDp = 4
)

/** The controls hide this long after the last touch. */
private const val CONTROLS_HIDE_DELAY_MS = 3000L

/**
 * The in-app mini player: the player that a left video page handed to [miniPlayerManager] plays on in
 * a small window over the app, which may be moved (its header, or a vertical drag on the picture),
 * resized (its corner handle), seeked (a horizontal drag on the picture), paused, expanded back to
 * its page ([onExpandClick]; a double tap does the same), sent to the system's picture-in-picture
 * ([onPipClick], where it is offered) or closed.
 */
@Composable
fun MiniPlayerOverlay(miniPlayerManager: MiniPlayerManager, onExpandClick: () -> Unit, onPipClick: (() -> Unit)?) {
    // The player comes from the manager on each composition; when the manager holds none, nothing
    // is drawn.
    val player = miniPlayerManager.currentPlayer
    // Because this returns before the remember calls below, hiding the window forgets its size and
    // position, and the next showing starts again at the default width in the bottom end corner.
    if (!miniPlayerManager.isMiniPlayerVisibleState.value || player == null) return
    val policy = defaultMiniPlayerOverlayLayoutPolicy
    val density = LocalDensity.current
    // The touch slop in pixels, passed to the content drag handler, which can feed it to
    // resolveMiniPlayerContentDragIntent.
    val touchSlopPx = LocalViewConfiguration.current.touchSlop
    // Width over height of the picture: 220 / 124 ≈ 1.774. The picture's height is always derived
    // from the width with it, so the window keeps 16:9-like proportions when resized.
    val aspectRatio = policy.miniPlayerWidthDp.toFloat() / policy.miniPlayerHeightDp
    // The width is held in dp, not px. It starts at 220 and only the resize handler is given it to
    // change.
    val widthDp = remember { mutableFloatStateOf(policy.miniPlayerWidthDp.toFloat()) }
    // NaN marks "not placed yet". The real start is set once the screen size is known, inside
    // BoxWithConstraints.
    val offsetX = remember { mutableFloatStateOf(Float.NaN) }
    val offsetY = remember { mutableFloatStateOf(Float.NaN) }
    val showControls = remember { mutableStateOf(true) }
    // The time of the last touch. The polling loop compares it with the hide delay, and each
    // handler that receives it can refresh it.
    val lastInteractionTime = remember { mutableLongStateOf(System.currentTimeMillis()) }
    val isDraggingPosition = remember { mutableStateOf(false) }
    val isDraggingProgress = remember { mutableStateOf(false) }
    val isResizing = remember { mutableStateOf(false) }
    // Starts undecided for each drag on the picture, until the drag has moved far enough to be
    // classified.
    val contentDragIntent = remember { mutableStateOf(MiniPlayerContentDragIntent.UNDECIDED) }
    val contentDragTotalX = remember { mutableFloatStateOf(0f) }
    val contentDragTotalY = remember { mutableFloatStateOf(0f) }
    // The accumulated horizontal drag and the position at the drag's start: together they give the
    // seek target, as resolveMiniPlayerSeekTargetPosition computes it.
    val dragProgressDelta = remember { mutableFloatStateOf(0f) }
    val dragProgressStartPosition = remember { mutableLongStateOf(0L) }
    val seekPreviewPosition = remember { mutableLongStateOf(0L) }
    val currentPosition = remember { mutableLongStateOf(0L) }
    val duration = remember { mutableLongStateOf(0L) }
    // The progress as a fraction from 0 to 1. It drives the width of the bar at the bottom.
    val currentProgress = remember { mutableFloatStateOf(0f) }
    val isPlaying = remember { mutableStateOf(player.playWhenReady) }
    // Keyed on the player, so a new player gives a new holder. The content drag handler receives
    // the holder rather than the player itself.
    val playerState = remember(player) { mutableStateOf<ExoPlayer?>(player) }

    // The position and progress follow the player, and the controls hide a while after the last touch.
    LaunchedEffect(player) {
        // Runs for as long as this player is shown and is cancelled when the player changes or the
        // window leaves the composition. The loop reads the player every 500 ms instead of
        // listening to it.
        while (true) {
            isPlaying.value = player.playWhenReady
            // An unknown duration, which the player reports as a negative value, becomes 0. That
            // in turn makes the progress 0 and blocks seeking in
            // resolveMiniPlayerSeekTargetPosition.
            duration.longValue = player.duration.coerceAtLeast(0L)
            // During a seek drag the position is left alone, so the drag handler's preview is not
            // overwritten by the player's actual position.
            if (!isDraggingProgress.value) {
                currentPosition.longValue = player.currentPosition
                // For example, position 30000 ms of 120000 ms gives 0.25; coerceIn keeps a
                // position past the end at 1.
                currentProgress.floatValue =
                    if (duration.longValue > 0) (currentPosition.longValue.toFloat() / duration.longValue).coerceIn(0f, 1f) else 0f
            }
            // The controls never hide while the window is being moved, seeked or resized, however
            // long ago the last touch was.
            val busy = isDraggingPosition.value || isDraggingProgress.value || isResizing.value
            // With the 3000 ms delay and 500 ms polling, the controls hide between 3.0 and 3.5 s
            // after the last touch.
            if (showControls.value && !busy && System.currentTimeMillis() - lastInteractionTime.longValue > CONTROLS_HIDE_DELAY_MS) {
                showControls.value = false
            }
            delay(500)
        }
    }

    // The constraints give the size of the area the window floats in, in pixels. All offsets are
    // computed against that size.
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val screenWidthPx = constraints.maxWidth.toFloat()
        val screenHeightPx = constraints.maxHeight.toFloat()
        val paddingPx = with(density) { policy.outerPaddingDp.dp.toPx() }
        val dragTopInsetPx = with(density) { policy.dragTopInsetDp.dp.toPx() }
        val dragBottomInsetPx = with(density) { policy.dragBottomInsetDp.dp.toPx() }
        // For example, a width of 220 gives 220 / 1.774 ≈ 124 dp of picture, and 156 dp for the
        // whole card with the 32 dp header.
        val videoHeightDp = widthDp.floatValue / aspectRatio
        val miniPlayerWidthPx = with(density) { widthDp.floatValue.dp.toPx() }
        val miniPlayerHeightPx = with(density) { (videoHeightDp + policy.headerHeightDp).dp.toPx() }
        // The window starts in the bottom end corner, above the bottom bar.
        if (offsetX.floatValue.isNaN() || offsetY.floatValue.isNaN()) {
            // For example, at density 3 on a 1080 px-wide area: 1080 − 660 − 36 = 384 px from the
            // start.
            offsetX.floatValue = screenWidthPx - miniPlayerWidthPx - paddingPx
            // At density 3 on a 2400 px-high area: 2400 − 468 − 36 − 288 = 1608 px from the top,
            // so the window sits above the bottom inset.
            offsetY.floatValue = screenHeightPx - miniPlayerHeightPx - paddingPx - dragBottomInsetPx
            // On an area too small for that start, the clamp pulls it back to the start and top
            // bounds.
            clampCurrentOffset(screenWidthPx, screenHeightPx, miniPlayerWidthPx, miniPlayerHeightPx, paddingPx,
                dragTopInsetPx, dragBottomInsetPx, offsetX, offsetY)
        }
        // Used as the key of the drag handlers. When the area or the window size changes,
        // pointerInput restarts those handlers with the new pixel values they were built with.
        val bounds = listOf(screenWidthPx, screenHeightPx, miniPlayerWidthPx, miniPlayerHeightPx)
        // The resize handle keeps its handler while a resize is under way, and takes the new bounds after it.
        val resizeKey = remember { arrayOf(bounds) }
        // During a resize the window's size changes with every step. Keeping the old key stops the
        // resize handler from restarting, which would cancel the gesture in the middle.
        if (!isResizing.value) resizeKey[0] = bounds

        // The offset is read in the placement lambda, so moving the window only re-places it.
        // Changes of width recompose it, because the size is read directly.
        Column(
            Modifier
                .offset { IntOffset(offsetX.floatValue.roundToInt(), offsetY.floatValue.roundToInt()) }
                .width(widthDp.floatValue.dp)
                .height((videoHeightDp + policy.headerHeightDp).dp)
                .clip(RoundedCornerShape(policy.cardCornerRadiusDp.dp))
                .background(Color.Black)
        ) {
            // The header row is the drag area for moving the window; its handler gets the same
            // offset holders and bounds that the picture's handler gets.
            Row(
                Modifier.fillMaxWidth().height(policy.headerHeightDp.dp).background(Color(0xFF26262A))
                    .pointerInput(bounds, MiniPlayerDragHandler(isDraggingPosition, showControls, lastInteractionTime,
                        screenWidthPx, miniPlayerWidthPx, paddingPx, offsetX, screenHeightPx, miniPlayerHeightPx,
                        dragTopInsetPx, dragBottomInsetPx, offsetY)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An empty title falls back to the video's bvid, so the header is not left blank.
                Text(
                    miniPlayerManager.title.ifEmpty { miniPlayerManager.miniPlayerBvid },
                    Modifier.weight(1f).padding(start = policy.titleStartPaddingDp.dp, end = policy.titleEndPaddingDp.dp),
                    color = Color.White, fontSize = policy.titleFontSp.sp, maxLines = 1, overflow = TextOverflow.Ellipsis
                )
                // The picture-in-picture button appears only when a callback is given.
                if (onPipClick != null) HeaderButton(CupertinoIcons.Default.Pip, "画中画", policy, onPipClick)
                HeaderButton(CupertinoIcons.Default.ArrowDownRightAndArrowUpLeft, "展开", policy, onExpandClick)
                // Closing releases the player through the manager.
                HeaderButton(CupertinoIcons.Default.Xmark, "关闭小窗", policy) { closeMiniPlayer(miniPlayerManager) }
                Spacer(Modifier.width(policy.headerButtonRowEndPaddingDp.dp))
            }
            // The picture takes all the height left under the header: the card's height minus 32
            // dp.
            Box(Modifier.fillMaxWidth().weight(1f)) {
                // The factory builds the view once. The update lambda runs again on recomposition
                // and only reassigns the player when a different one arrives.
                AndroidView(
                    factory = { createPlayerView(player, it) },
                    modifier = Modifier.fillMaxSize(),
                    update = { attachPlayer(player, it) }
                )
                // A transparent layer over the video view takes the gestures. The tap handler
                // restarts only when the player changes, and the drag handler restarts when the
                // bounds change.
                Box(
                    Modifier.fillMaxSize()
                        .pointerInput(player, MiniPlayerTapHandler(onExpandClick, showControls, lastInteractionTime))
                        .pointerInput(bounds, MiniPlayerContentDragHandler(contentDragIntent, contentDragTotalX,
                            contentDragTotalY, dragProgressDelta, currentPosition, dragProgressStartPosition, showControls,
                            lastInteractionTime, miniPlayerWidthPx, duration, playerState, isDraggingProgress,
                            isDraggingPosition, screenWidthPx, paddingPx, offsetX, screenHeightPx, miniPlayerHeightPx,
                            dragTopInsetPx, dragBottomInsetPx, offsetY, miniPlayerManager, touchSlopPx,
                            seekPreviewPosition, currentProgress))
                )
                // The gradient, the play button and the resize handle exist only while the
                // controls are shown, so a hidden handle cannot be dragged.
                if (showControls.value) {
                    Box(
                        Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(policy.controlsGradientHeightDp.dp)
                            .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.6f))))
                    )
                    // The icon shows the state from the last poll or the last toggle, so it always
                    // matches isPlaying rather than reading the player directly.
                    Icon(
                        if (isPlaying.value) CupertinoIcons.Default.Pause else CupertinoIcons.Default.Play,
                        contentDescription = if (isPlaying.value) "暂停" else "播放",
                        tint = Color.White,
                        modifier = Modifier.align(Alignment.Center).size(policy.centerPlayIconSizeDp.dp)
                            .clip(RoundedCornerShape(50))
                            .clickable {
                                // Toggling playWhenReady pauses or resumes without changing the
                                // position.
                                player.playWhenReady = !player.playWhenReady
                                // Updated at once so the icon flips now, instead of waiting up to
                                // 500 ms for the next poll.
                                isPlaying.value = player.playWhenReady
                                // A touch on the button restarts the hide delay, so the controls
                                // stay up for another 3 s.
                                lastInteractionTime.longValue = System.currentTimeMillis()
                            }
                            .background(Color.Black.copy(alpha = 0.35f))
                            .padding(policy.centerPlayIconPaddingDp.dp)
                    )
                    // Keyed on resizeKey[0], not on bounds, so the handler survives the size
                    // changes of its own gesture. The minimum and maximum are handed over as
                    // MiniPlayerResizeBounds(160f, 360f).
                    Box(
                        Modifier.align(Alignment.BottomEnd).pointerInput(resizeKey[0], MiniPlayerResizeHandler(isResizing,
                            showControls, lastInteractionTime, screenWidthPx, screenHeightPx, miniPlayerWidthPx,
                            miniPlayerHeightPx, paddingPx, dragTopInsetPx, dragBottomInsetPx, offsetX, offsetY, density,
                            aspectRatio, widthDp, MiniPlayerResizeBounds(160f, 360f)))
                    ) { renderResizeIcon() }
                }
                // A seek drag shows a preview against the duration, for example "1:15 / 2:00". It
                // takes precedence over the move hint.
                if (isDraggingProgress.value) {
                    Text(
                        formatMiniPlayerTime(seekPreviewPosition.longValue) + " / " + formatMiniPlayerTime(duration.longValue),
                        Modifier.align(Alignment.BottomCenter).padding(bottom = policy.seekHintBottomPaddingDp.dp)
                            .clip(RoundedCornerShape(policy.seekHintCornerRadiusDp.dp)).background(Color.Black.copy(alpha = 0.7f))
                            .padding(horizontal = policy.seekHintHorizontalPaddingDp.dp, vertical = policy.seekHintVerticalPaddingDp.dp),
                        color = Color.White, fontSize = policy.seekHintFontSp.sp
                    )
                } else if (isDraggingPosition.value) {
                    // Shown while the window is moved; on release the window goes to the nearer
                    // side, as snapMiniPlayerToNearestHorizontalEdge computes.
                    Text(
                        "松手贴边", Modifier.align(Alignment.BottomCenter).padding(bottom = policy.dragHintBottomPaddingDp.dp),
                        color = Color.White, fontSize = policy.dragHintFontSp.sp
                    )
                }
                // The bar's width is the progress fraction of the picture's width, for example
                // 0.25 of the width at a quarter of the video.
                Box(
                    Modifier.align(Alignment.BottomStart).fillMaxWidth(currentProgress.floatValue)
                        .height(policy.progressBarHeightDp.dp).background(BiliPink)
                )
            }
        }
    }
}

@Composable
private fun HeaderButton(icon: ImageVector, label: String, policy: MiniPlayerOverlayLayoutPolicy, onClick: () -> Unit) {
    // Each button sits 2 dp after the one before it and is 28 dp square, clipped round so the
    // ripple is a circle.
    Box(
        Modifier.padding(start = policy.headerButtonSpacingDp.dp).size(policy.headerButtonSizeDp.dp).fillMaxHeight()
            .clip(RoundedCornerShape(50)).clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // 16 + 2 × 6 = 28 dp, and the 6 dp padding leaves 16 dp for the glyph, so the icon fills
        // the button exactly.
        Icon(icon, contentDescription = label, tint = Color.White,
            modifier = Modifier.size((policy.headerButtonIconSizeDp + 2 * policy.headerButtonIconPaddingDp).dp)
                .padding(policy.headerButtonIconPaddingDp.dp))
    }
}

/** The close button: the mini player's video ends and the window goes. */
fun closeMiniPlayer(miniPlayerManager: MiniPlayerManager) {
    miniPlayerManager.releasePlayer()
}

/** The window's picture: the player without controls (the window draws its own), the video fitted in. */
fun createPlayerView(player: ExoPlayer, context: Context): PlayerView = PlayerView(context).apply {
    // The built-in controls are turned off; the card's own play button, seek drag and progress bar
    // take their place.
    useController = false
    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
    // A shutter colour of 0 is fully transparent, so the card's black background shows before the
    // first frame.
    setShutterBackgroundColor(0)
    this.player = player
}

/** A reused picture view shows the current player. */
fun attachPlayer(player: ExoPlayer, view: PlayerView) {
    // The identity check leaves the view alone when it already shows this player, so recomposition
    // does not detach and reattach the same player.
    if (view.player !== player) view.player = player
}

private fun formatMiniPlayerTime(ms: Long): String {
    // Negative times show as 0:00. Minutes are not capped at 60, so 3725000 ms gives "62:05", and
    // 125000 ms gives "2:05".
    val s = ms.coerceAtLeast(0L) / 1000
    return "%d:%02d".format(s / 60, s % 60)
}

/**
 * Decides a drag on the picture once it is past the touch slop: mostly horizontal seeks; mostly
 * vertical moves the window, or (in native mode, where the window cannot move) stays undecided.
 */
fun resolveMiniPlayerContentDragIntent(
    totalDragX: Float,
    totalDragY: Float,
    isNativeMode: Boolean,
    touchSlopPx: Float
): MiniPlayerContentDragIntent = when {
    // Until either total reaches the slop, the drag stays undecided; with a slop of 8, a drag of
    // (5, −3) is still undecided.
    abs(totalDragX) < touchSlopPx && abs(totalDragY) < touchSlopPx -> MiniPlayerContentDragIntent.UNDECIDED
    // Horizontal must strictly win: (20, 10) seeks, while (15, 15) goes to the vertical branches.
    abs(totalDragX) > abs(totalDragY) -> MiniPlayerContentDragIntent.SEEK
    // In native mode a vertical drag such as (10, 20) stays undecided rather than moving the
    // window.
    isNativeMode -> MiniPlayerContentDragIntent.UNDECIDED
    else -> MiniPlayerContentDragIntent.MOVE
}

/** A drag across the whole picture's width seeks through the whole video; the target stays within it. */
fun resolveMiniPlayerSeekTargetPosition(startPosition: Long, dragDeltaPx: Float, viewWidthPx: Float, duration: Long): Long {
    // With no known duration or no width there is nothing to scale the drag against, so the start
    // position is kept, floored at 0.
    if (duration <= 0L || viewWidthPx <= 0f) return startPosition.coerceAtLeast(0L)
    // For example, start 30000 ms, a 110 px drag on a 660 px-wide picture and a 120000 ms video:
    // 110 / 660 × 120000 = 20000, giving 50000 ms.
    return (startPosition + (dragDeltaPx / viewWidthPx * duration).toLong()).coerceIn(0L, duration)
}

/** Moves the window by a drag's step, kept on the screen within the padding and the top and bottom insets. */
fun moveMiniPlayerBy(
    screenWidthPx: Float,
    screenHeightPx: Float,
    miniPlayerWidthPx: Float,
    miniPlayerHeightPx: Float,
    paddingPx: Float,
    dragTopInsetPx: Float,
    dragBottomInsetPx: Float,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    dragAmountX: Float,
    dragAmountY: Float
) {
    // The step is applied first and clamped afterwards, so a drag past an edge leaves the window
    // at the bound instead of going further off the screen.
    offsetX.floatValue += dragAmountX
    offsetY.floatValue += dragAmountY
    clampCurrentOffset(screenWidthPx, screenHeightPx, miniPlayerWidthPx, miniPlayerHeightPx, paddingPx,
        dragTopInsetPx, dragBottomInsetPx, offsetX, offsetY)
}

/** On release the window goes to the nearer side (start or end) and stays within the vertical bounds. */
fun snapMiniPlayerToNearestHorizontalEdge(
    screenWidthPx: Float,
    miniPlayerWidthPx: Float,
    paddingPx: Float,
    offsetX: MutableFloatState,
    screenHeightPx: Float,
    miniPlayerHeightPx: Float,
    dragTopInsetPx: Float,
    dragBottomInsetPx: Float,
    offsetY: MutableFloatState
) {
    // The window's centre decides the side: on a 1080 px area with a 660 px window at x = 100, the
    // centre is 430, which is below 540, so it goes to the start padding.
    val center = offsetX.floatValue + miniPlayerWidthPx / 2
    // Otherwise it goes to the end: 1080 − 660 − 36 = 384 px.
    offsetX.floatValue = if (center < screenWidthPx / 2) paddingPx else screenWidthPx - miniPlayerWidthPx - paddingPx
    clampCurrentOffset(screenWidthPx, screenHeightPx, miniPlayerWidthPx, miniPlayerHeightPx, paddingPx,
        dragTopInsetPx, dragBottomInsetPx, offsetX, offsetY)
}

/** Keeps the window's offsets on the screen (a window larger than the room keeps to the start and top bound). */
fun clampCurrentOffset(
    screenWidthPx: Float,
    screenHeightPx: Float,
    miniPlayerWidthPx: Float,
    miniPlayerHeightPx: Float,
    paddingPx: Float,
    dragTopInsetPx: Float,
    dragBottomInsetPx: Float,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState
) {
    val minX = paddingPx
    // A window wider than the room would make maxX smaller than minX; coerceAtLeast raises it to
    // minX, so coerceIn below cannot fail and the window keeps to the start.
    val maxX = (screenWidthPx - miniPlayerWidthPx - paddingPx).coerceAtLeast(minX)
    // The top bound adds the drag top inset to the padding, for example 36 + 144 = 180 px at
    // density 3.
    val minY = paddingPx + dragTopInsetPx
    // The bottom bound leaves the padding and the bottom inset free, and is raised to minY when
    // the window is taller than the room.
    val maxY = (screenHeightPx - miniPlayerHeightPx - paddingPx - dragBottomInsetPx).coerceAtLeast(minY)
    offsetX.floatValue = offsetX.floatValue.coerceIn(minX, maxX)
    offsetY.floatValue = offsetY.floatValue.coerceIn(minY, maxY)
}

/**
 * The width after a drag on the bottom end corner: the horizontal step and the vertical step
 * (scaled by the aspect ratio, as the height follows the width) grow it by their mean, within the bounds.
 */
fun resolveResizedMiniPlayerWidth(
    currentWidthPx: Float,
    dragAmountX: Float,
    dragAmountY: Float,
    aspectRatio: Float,
    minWidthPx: Float,
    maxWidthPx: Float
): Float = (currentWidthPx + (dragAmountX + dragAmountY * aspectRatio) / 2f).coerceIn(minWidthPx, maxWidthPx)
