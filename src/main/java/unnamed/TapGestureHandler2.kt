/*
 * Installs tap detection on a pointer input scope and uses a TapGestureLambda built with the fixed
 * index 1 as its onTap callback. The bounds, scope, shared mutable states, both Animatables and
 * the caller's onTap are passed on unchanged. Any change that lambda makes to press, offset, size,
 * alpha or scale is therefore seen by whoever holds those states.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class TapGestureHandler2(private val bounds: Rect, private val scope: CoroutineScope, private val pressedState: MutableState<Boolean>, private val offsetState: MutableState<Offset>, private val sizeState: MutableState<IntSize>, private val alphaState: MutableState<Float>, private val alphaAnimatable: Animatable<Float, AnimationVector1D>, private val scaleAnimatable: Animatable<Float, AnimationVector1D>, private val onTap: () -> Unit) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectTapGestures suspends and keeps handling taps until this pointer input coroutine is
        // cancelled.
        detectTapGestures(onTap = TapGestureLambda(bounds, scope, pressedState, offsetState, sizeState, alphaState, alphaAnimatable, scaleAnimatable, onTap, 1))
    }
}
