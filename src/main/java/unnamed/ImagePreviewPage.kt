/*
 * Renders one page of a full-screen image pager: a centred box, moved by a page-transition
 * graphics layer and receiving pointer gestures, that holds an image loaded through Coil. The
 * constructor gathers shared animation values and mutable flags for controls visibility, zoom,
 * dragging, last scale, rotation and load failure. The page hands these to separate layer, gesture
 * and action objects, so those objects work on the same state holders. Each object is built inside
 * remember, so it is rebuilt only when its listed keys change.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import coil.ImageLoader
import coil.request.ImageRequest

/**
 * 单页图片构建器
 *
 * 图片预览中的单页内容：带页面过渡变换与手势处理的全屏图片。
 */
class ImagePreviewPage(
    val pagerState: PagerState,
    val transform: ImagePreviewTransitionFrame,
    val zoomEnabled: Boolean,
    val dragThreshold: Float,
    val density: Density,
    val bounds: Rect,
    val gestureState: PreviewScope,
    val scaleState: Animatable<Float, *>,
    val offsetX: Animatable<Float, *>,
    val onDismiss: () -> Unit,
    val imageUrls: List<String>,
    val context: Context,
    val imageLoader: ImageLoader,
    val pageSettings: ScaleState,
    val minScale: Float,
    val state: State<Float>,
    val onPageChanged: (Int) -> Unit,
    val controller: ActionPair,
    val pageOffset: MutableFloatState,
    val showControls: MutableState<Boolean>,
    val zoomState: MutableState<Boolean>,
    val isDragging: MutableState<Boolean>,
    val lastScale: MutableState<Float>,
    val rotation: MutableState<Float>,
    val loadFailed: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        pageScope: PagerScope,
        page: Int,
    ) {
        // The distance of this page from the current scroll position, positive when the page lies
        // before the current one. For example, current page 3, page 2 and fraction 0.25 give 1.25.
        // The current page with fraction 0 gives 0.
        val offset = (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
        // Passing a boolean rather than the raw progress means this input changes only when
        // progress crosses 0.92.
        val isFullyVisible = transform.visualProgress > 0.92f

        val modifier = Modifier
            .fillMaxSize()
            .testTag("image_preview_page")
            .graphicsLayer(
                remember(isFullyVisible, zoomEnabled, offset, dragThreshold, density) {
                    // The offset is a key, so a new transform is built whenever the pager offset
                    // changes.
                    CarouselPageTransform(isFullyVisible, zoomEnabled, offset, dragThreshold, density)
                },
            )
            .pointerInput(
                keys = *arrayOf(zoomEnabled, bounds, gestureState, scaleState, offsetX, onDismiss),
                block = remember(zoomEnabled, bounds, gestureState, scaleState, offsetX, onDismiss) {
                    // The remember keys match the pointerInput keys, so the handler and the
                    // gesture coroutine are replaced together. The mutable state holders are
                    // passed in but are not keys, so changes to them do not restart gesture
                    // detection.
                    GestureInputHandler(
                        zoomEnabled,
                        bounds,
                        gestureState,
                        zoomState,
                        showControls,
                        loadFailed,
                        isDragging,
                        scaleState,
                        offsetX,
                        onDismiss,
                    )
                },
            )

        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            // Keyed on the URL at this page index. An index outside the list resolves from an
            // empty string instead of failing.
            val imageUrl = remember(imageUrls.getOrNull(page)) {
                AnimationUtils2.resolveUrl(imageUrls.getOrNull(page) ?: "")
            }
            // Computed once for the lifetime of this composition, with no keys.
            val previewSize = remember { ImageSizing.sizeFor(ImageSizeProfile.FULLSCREEN_PREVIEW) }
            // The request is not remembered and is rebuilt on every recomposition. It adds a
            // Referer header and a 300 ms crossfade.
            val imageRequest = ImageRequest.Builder(context)
                .data(imageUrl)
                .size(previewSize.width, previewSize.height)
                .addHeader("Referer", "https://www.bilibili.com/")
                .crossfade(300)
                .build()
            // The offset updater below is remembered without keys, so it stays bound to the
            // pageOffset holder from the first composition.
            ImagePreviewImage(
                request = imageRequest,
                imageLoader = imageLoader,
                modifier = Modifier.fillMaxSize(),
                pagerOffsetUpdater = remember { FloatStateUpdater(pageOffset, 6) },
                graphicsLayerBuilder = remember(page, pagerState) {
                    // Rebuilt only when page or pagerState changes; the controls and zoom holders
                    // it also receives are not keys.
                    ChapterItemsBuilder(page, pagerState, showControls, zoomState)
                },
                gestureModifierBuilder = remember(page, pagerState, gestureState, scaleState) {
                    // The drag and offset holders it receives are captured, not keyed.
                    PagerScrollLambda(page, pagerState, gestureState, showControls, pageOffset, isDragging, scaleState)
                },
                gestureStateResetter = remember(page, pagerState, gestureState, scaleState) {
                    DispatchLambda7(page, pagerState, gestureState, showControls, isDragging, scaleState)
                },
                dismissAnimator = remember(
                    page,
                    pagerState,
                    scaleState,
                    pageSettings,
                    minScale,
                    bounds,
                    gestureState,
                    offsetX,
                    onDismiss,
                ) {
                    // Keyed on nine inputs. The controls, dragging, zoom and load-failure holders
                    // it also receives are not keys.
                    ExitAnimationAction(
                        page,
                        pagerState,
                        scaleState,
                        pageSettings,
                        minScale,
                        gestureState,
                        showControls,
                        isDragging,
                        zoomState,
                        bounds,
                        loadFailed,
                        offsetX,
                        onDismiss,
                    )
                },
                tapHandler = remember(page, pagerState, gestureState, scaleState) {
                    PageGestureResetAction(page, pagerState, gestureState, showControls, isDragging, scaleState)
                },
                doubleTapHandler = remember(page, pagerState, state, imageUrl, onPageChanged, null, controller, gestureState, context) {
                    // A new image URL or page callback rebuilds this action. lastScale and
                    // rotation are passed in but are not keys.
                    PagerPageAction(
                        page,
                        pagerState,
                        imageUrl,
                        onPageChanged,
                        state,
                        lastScale,
                        controller,
                        gestureState,
                        context,
                        rotation,
                    )
                },
                onTapIndicatorUpdated = remember(zoomEnabled, bounds, gestureState, scaleState, offsetX, onDismiss) {
                    // Built from the same inputs and keys as the pointerInput handler above, so
                    // both are rebuilt under the same conditions.
                    SkinActionTask(
                        zoomEnabled,
                        bounds,
                        gestureState,
                        zoomState,
                        showControls,
                        loadFailed,
                        isDragging,
                        scaleState,
                        offsetX,
                        onDismiss,
                    )
                },
            )
        }
    }
}
