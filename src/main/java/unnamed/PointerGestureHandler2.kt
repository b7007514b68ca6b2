/*
 * Installs one of six pointer gesture detectors inside a pointer input block, chosen by caseId.
 * Three untyped slots hold the detector's inputs, and each branch casts them back and builds the
 * callbacks it needs. Branches 0 and 2 detect drags, and branches 1, 3 and the last one detect
 * taps, double taps or long presses. Branch 4 runs its own pointer event loop. The detector
 * suspends inside the block, so its callbacks fire only while the block stays active.
 */
package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Only case 1 has a typed constructor; every other case is created through this public constructor
 * with slots of any type, so a mismatched slot fails with ClassCastException when the block
 * starts.
 */
class PointerGestureHandler2(
    // Selects which gesture detector this handler installs.
    val caseId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : PointerInputEventHandler {

    /**
     * Stores the player in the third slot and the two states in the first two, matching the casts
     * in case 1.
     */
    constructor(third: ExoPlayer, first: MutableState<*>, second: MutableState<*>) :
        this(1, first, second, third)

    override suspend fun PointerInputScope.invoke() {
        // Any caseId outside 0 to 4 falls to the last branch, which casts the slots as two
        // Function0 and one Function1.
        when (caseId) {
            0 -> {
                val state = first as MutableState<*>
                val state1 = second as MutableState<*>
                val state2 = third as MutableState<*>
                // The positional order is drag start, drag end, drag cancel, then drag; end and
                // cancel both update the first state, each through a different mode.
                detectDragGestures(
                    ComposeStateLambda(state, state1, state2, 0),
                    StateSetter(state, 12),
                    StateSetter(state, 13),
                    StateDragHandler(state, state1, state2, 0),
                )
            }
            1 -> {
                val player = third as ExoPlayer
                val state = first as MutableState<*>
                val doubleTapHandler = PlayerDisposer(player, state, 0)
                val state1 = second as MutableState<*>
                // A double tap goes to the player-based handler; a single tap updates the second
                // state.
                detectTapGestures(
                    onDoubleTap = doubleTapHandler, onTap = StateUpdateLambda2(state1, 20),
                )
            }
            2 -> {
                val function = first as Function0<*>
                val dragStart = LambdaAdapter(4, function)
                val function1 = second as Function0<*>
                // End and cancel wrap the same callback in two modes, so both can finish the drag
                // through it.
                val dragEnd = DragStopAction(0, function1)
                val dragCancel = DragStopAction(1, function1)
                val pickerState = third as ColorPickerState
                detectDragGestures(
                    dragStart, dragEnd, dragCancel, DragUpdateAction(pickerState, 0),
                )
            }
            3 -> {
                val function = first as Function2<*, *, *>
                val label = second as String
                val detail = third as String
                detectTapGestures(
                    onLongPress = LongPressAction(15, function, label, detail),
                )
            }
            4 -> {
                // The loop runs inside awaitPointerEventScope, and the call suspends until the
                // loop returns.
                PointerEventLoop(first as FadeController, second as CoroutineScope, third as State<*>, null)
                    .let { this@invoke.awaitPointerEventScope(it) }
            }
            else -> {
                val function = first as Function1<*, *>
                val function1 = second as Function0<*>
                val tapHandler = TapActionLambda(function, function1, 2)
                val function2 = third as Function0<*>
                // A double tap runs the handler built from the Function1 and the first Function0;
                // a single tap runs the third slot through LambdaAdapter.
                detectTapGestures(
                    onDoubleTap = tapHandler, onTap = LambdaAdapter(23, function2),
                )
            }
        }
    }
}
