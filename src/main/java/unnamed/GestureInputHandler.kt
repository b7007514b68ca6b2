/*
 * Installs pointer handling for a composable in one of two modes: tap detection that hands each
 * tap to a LongPressSpeedHandler, or per-gesture handling through DragGestureBlock when enabled
 * and the TransformSpec is active. The two public constructors fix the mode in kind and store
 * their arguments in untyped fields. invoke casts those fields back to the types that constructor
 * accepted, so kind and field contents must always stay paired.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

/** Pointer input handler; [kind] selects tap detection (0) or per-gesture handling (1). */
class GestureInputHandler private constructor(
    val kind: Int,
    val enabled: Boolean,
    val source: Any?,
    val callback: Any?,
    val offsetState: MutableState<*>,
    val pressedState: MutableState<*>,
    val dragState: MutableState<*>,
    val playerRef: Any?,
    val animState1: Any?,
    val animState2: Any?,
    val animCallback: Any?,
) : PointerInputEventHandler {
    /**
     * Builds mode 1. Here playerRef is taken before dragState, but each is still stored in its own
     * field, so the argument order differs from the private constructor's.
     */
    constructor(
        enabled: Boolean,
        source: TransformSpec,
        callback: Function1<Any?, Any?>,
        offsetState: MutableState<*>,
        pressedState: MutableState<*>,
        playerRef: ExoPlayer,
        dragState: MutableState<*>,
        animState1: MutableFloatState,
        animState2: MutableFloatState,
        animCallback: MutableFloatState,
    ) : this(
        1,
        enabled,
        source,
        callback,
        offsetState,
        pressedState,
        dragState,
        playerRef,
        animState1,
        animState2,
        animCallback,
    )

    /**
     * Builds mode 0, where callback holds a CoroutineScope and animCallback holds a no-argument
     * function rather than a float state.
     */
    constructor(
        enabled: Boolean,
        source: Rect,
        callback: CoroutineScope,
        offsetState: MutableState<*>,
        pressedState: MutableState<*>,
        dragState: MutableState<*>,
        playerRef: MutableState<*>,
        animState1: Animatable<*, *>,
        animState2: Animatable<*, *>,
        animCallback: Function0<Any?>,
    ) : this(
        0,
        enabled,
        source,
        callback,
        offsetState,
        pressedState,
        dragState,
        playerRef,
        animState1,
        animState2,
        animCallback,
    )

    /**
     * Runs once per pointer input session. Any kind other than 0 takes the gesture branch.
     */
    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            0 -> {
                val source = source as Rect
                val coroutineScope = callback as CoroutineScope
                val playerRef = playerRef as MutableState<*>
                val animState1 = animState1 as Animatable<*, *>
                val animState2 = animState2 as Animatable<*, *>
                val animCallback = animCallback as Function0<Any?>
                // Every tap goes to one handler built from all the captured values, and
                // detectTapGestures keeps listening for later taps.
                detectTapGestures(
                    onTap = LongPressSpeedHandler(
                        enabled, source, coroutineScope, offsetState, pressedState,
                        dragState, playerRef, animState1, animState2, animCallback,
                    )
                )
            }
            else -> {
                // When the handler is disabled or the spec is inactive, nothing is installed and
                // the function returns at once, so no gestures are consumed.
                if (enabled && (source as TransformSpec).isActive) {
                    val onEvent = callback as Function1<Any?, Any?>
                    val exoPlayer = playerRef as ExoPlayer
                    val firstFloatState = animState1 as MutableFloatState
                    val secondFloatState = animState2 as MutableFloatState
                    val thirdFloatState = animCallback as MutableFloatState
                    // Runs DragGestureBlock for each gesture in turn until the input scope is
                    // cancelled. Its last argument is passed as null.
                    awaitEachGesture(DragGestureBlock(onEvent, offsetState, pressedState, exoPlayer, dragState, firstFloatState, secondFloatState, thirdFloatState, null))
                }
            }
        }
    }
}
