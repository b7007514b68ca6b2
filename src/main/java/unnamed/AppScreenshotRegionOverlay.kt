/*
 * Shows a screenshot bitmap full screen and lets the user drag out a rectangle on it, dimming
 * everything outside the selection and outlining it. The drag callbacks write a view-space
 * rectangle into Compose state. A remembered computation rescales that rectangle into bitmap pixel
 * coordinates whenever the rectangle, the laid-out size or the bitmap dimensions change. The
 * continue button passes that pixel region to the caller. The layout size comes from
 * onSizeChanged, so until the first layout both drag clamping and scaling work against a zero
 * size.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@Composable
fun AppScreenshotRegionOverlay(
    bitmap: Bitmap,
    isEditing: Boolean,
    onCancel: () -> Unit,
    onContinue: (DataHolder) -> Unit,
    modifier: Modifier = Modifier
) {
    // Stays IntSize.Zero until the Image is first measured; while either side is zero,
    // selectedRegion is null and drag positions clamp to 0.
    var boxSize by remember { mutableStateOf(IntSize.Zero) }
    // Anchor of the drag in progress; it is set on drag start and cleared on end or cancel, and
    // onDrag ignores moves while it is null.
    var dragStartPoint by remember { mutableStateOf<ScreenshotPoint?>(null) }
    // While dragging up or left this holds right < left or bottom < top; only onDragEnd sorts the
    // corners, so such a rectangle is neither drawn nor accepted until the finger lifts.
    var currentRegion by remember { mutableStateOf<ScreenshotRegion?>(null) }
    // Maps the on-screen selection to pixel coordinates of the bitmap.
    val selectedRegion: DataHolder? = remember(currentRegion, boxSize.packedValue, bitmap.width, bitmap.height) {
        val rect = currentRegion ?: return@remember null
        val boxWidth = boxSize.width.toFloat()
        val boxHeight = boxSize.height.toFloat()
        if (boxWidth <= 0f || boxHeight <= 0f || bitmap.width <= 0 || bitmap.height <= 0) return@remember null
        val selectedWidth = rect.right - rect.left
        val selectedHeight = rect.bottom - rect.top
        // Rejects selections under 24 view pixels on either side, and also any inverted rectangle,
        // whose negative width fails this test.
        if (selectedWidth < 24f || selectedHeight < 24f) return@remember null
        // Image uses FillBounds, so each axis is stretched independently and needs its own factor;
        // for example, a 1080x2400 bitmap in a 540x1200 box gives 2 on both axes, and left 100.4
        // maps to 200.8, which rounds to 201.
        val scaleX = bitmap.width / boxWidth
        val scaleY = bitmap.height / boxHeight
        // Clamping to width - 1 keeps left a valid column, which also makes the lower bound left +
        // 1 on the next clamps never exceed the upper bound, so coerceIn cannot throw.
        val left = (rect.left * scaleX).roundToInt().coerceIn(0, bitmap.width - 1)
        val top = (rect.top * scaleY).roundToInt().coerceIn(0, bitmap.height - 1)
        // Forcing right and bottom past left and top guarantees a width and height of at least 1
        // after rounding.
        val right = (rect.right * scaleX).roundToInt().coerceIn(left + 1, bitmap.width)
        val bottom = (rect.bottom * scaleY).roundToInt().coerceIn(top + 1, bitmap.height)
        val regionWidth = right - left
        val regionHeight = bottom - top
        // A region only one pixel wide or tall is still refused.
        if (regionWidth <= 1 || regionHeight <= 1) return@remember null
        DataHolder(left, top, regionWidth, regionHeight)
    }
    // Alias read by the continue button's enabled state and click handler.
    val musicRegion = selectedRegion

    Box(modifier = modifier.fillMaxSize().background(Color.Black)) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged { boxSize = it }
                .pointerInput(bitmap, boxSize) {
                    // pointerInput is keyed on bitmap and boxSize, so the detector restarts with
                    // the current size whenever either changes, and the clamps below never use a
                    // stale box.
                    detectDragGestures(
                        onDragStart = { offset ->
                            val point = ScreenshotPoint(
                                offset.x.coerceIn(0f, boxSize.width.toFloat()),
                                offset.y.coerceIn(0f, boxSize.height.toFloat())
                            )
                            dragStartPoint = point
                            currentRegion = ScreenshotRegion(point.x, point.y, point.x, point.y)
                        },
                        onDrag = { change, _ ->
                            val start = dragStartPoint ?: return@detectDragGestures
                            val endX = change.position.x.coerceIn(0f, boxSize.width.toFloat())
                            val endY = change.position.y.coerceIn(0f, boxSize.height.toFloat())
                            currentRegion = ScreenshotRegion(
                                start.x,
                                start.y,
                                endX,
                                endY
                            )
                        },
                        onDragEnd = {
                            dragStartPoint = null
                            currentRegion = currentRegion?.let { rect ->
                                ScreenshotRegion(
                                    min(rect.left, rect.right),
                                    min(rect.top, rect.bottom),
                                    max(rect.left, rect.right),
                                    max(rect.top, rect.bottom)
                                )
                            }
                        },
                        onDragCancel = {
                            dragStartPoint = null
                            currentRegion = null
                        }
                    )
                }
        )

        // Four dim rectangles surround the selection: full-width bands above and below it, plus
        // left and right strips only as tall as the selection. They never overlap, so the 0.56
        // alpha darkens evenly.
        Canvas(modifier = Modifier.fillMaxSize()) {
            val rect = currentRegion ?: return@Canvas
            val left = rect.left
            val top = rect.top
            val right = rect.right
            val bottom = rect.bottom
            // Skips drawing for empty or still-inverted rectangles, which would otherwise give
            // negative sizes to the strips.
            if (right <= left || bottom <= top) return@Canvas
            drawRect(
                color = Color.Black.copy(alpha = 0.56f),
                topLeft = Offset.Zero,
                size = Size(size.width, top)
            )
            drawRect(
                color = Color.Black.copy(alpha = 0.56f),
                topLeft = Offset(0f, bottom),
                size = Size(size.width, size.height - bottom)
            )
            drawRect(
                color = Color.Black.copy(alpha = 0.56f),
                topLeft = Offset(0f, top),
                size = Size(left, bottom - top)
            )
            drawRect(
                color = Color.Black.copy(alpha = 0.56f),
                topLeft = Offset(right, top),
                size = Size(size.width - right, bottom - top)
            )
            // The white border traces the same bounds as the uncovered hole; its corners are
            // rounded although the dimmed cut-out is square.
            drawRoundRect(
                color = Color.White,
                topLeft = Offset(left, top),
                size = Size(right - left, bottom - top),
                cornerRadius = CornerRadius(18.dp.toPx(), 18.dp.toPx()),
                style = Stroke(width = 2.dp.toPx())
            )
        }

        // Instruction banner at the top, kept below the status bar by statusBarsPadding.
        Surface(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .statusBarsPadding()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            shape = RoundedCornerShape(18.dp),
            color = Color.Black.copy(alpha = 0.54f),
            contentColor = Color.White
        ) {
            Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp)) {
                Text(
                    text = NPStringResources.select_music_region(),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        // Action row at the bottom, kept above the navigation bar; both buttons share width
        // equally through weight 1.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Cancel is disabled while isEditing is true.
            OutlinedButton(
                onClick = onCancel,
                modifier = Modifier.weight(1f),
                enabled = !isEditing,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White),
            ) {
                Text(text = NPStringResources.cancel())
            }
            // A small weighted gap, 0.08 against each button's 1, adds to the 12.dp arrangement
            // spacing.
            Spacer(modifier = Modifier.weight(0.08f))
            // The button is enabled only when the scaled region passed every check and isEditing
            // is false; onClick still guards against null.
            Button(
                onClick = {
                    musicRegion?.let(onContinue)
                },
                modifier = Modifier.weight(1f),
                enabled = musicRegion != null && !isEditing
            ) {
                // The label depends on isEditing, although the button is disabled in that state.
                Text(text = if (isEditing) NPStringResources.reselect_area() else NPStringResources.recognize_music())
            }
        }
    }
}

/**
 * Treats the high 32 bits as the raw IEEE-754 bits of x and the low 32 bits as y; for example,
 * (0x3F800000L shl 32) or 0x40000000L unpacks to x 1.0 and y 2.0. Masking the low word before
 * toInt keeps y's bits exact.
 */
fun unpackOffset(value: Long): ScreenshotPoint {
    return ScreenshotPoint(
        Float.fromBits((value shr 32).toInt()),
        Float.fromBits((value and 0xFFFF_FFFFL).toInt())
    )
}
