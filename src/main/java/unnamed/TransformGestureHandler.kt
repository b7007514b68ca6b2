/*
 * Connects pointer input to multi-touch transform detection. Each pan, zoom and rotation event
 * goes to a TransformGestureCallback built over the max-scale, offset, scale, rotation and
 * centroid states passed in.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TransformGestureHandler(
    private val maxScaleState: State<Float>,
    private val offsetState: MutableState<Offset>,
    private val scaleState: MutableState<Float>,
    private val rotationState: MutableState<Float>,
    private val centroidState: MutableState<Offset>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectTransformGestures keeps handling gestures until the pointer input coroutine is
        // cancelled.
        detectTransformGestures(onGesture = TransformGestureCallback(maxScaleState, offsetState, scaleState, rotationState, centroidState))
    }
}
