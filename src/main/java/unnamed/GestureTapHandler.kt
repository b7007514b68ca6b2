/*
 * Installs one of four tap-gesture detectors on a pointer input scope, picked by an integer mode,
 * and casts two untyped arguments to whatever that detector needs. Only the branch for the current
 * mode runs, so arguments of the wrong type for that branch fail with a ClassCastException when
 * the handler is invoked.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ViewConfiguration

class GestureTapHandler(
    @JvmField val secondArg: Any,
    @JvmField val firstArg: Any,
    // Selects which gesture detector this handler installs.
    @JvmField val mode: Int,
) : PointerInputEventHandler {
    /**
     * Builds a mode 2 handler; the state goes to secondArg and the callback to firstArg, matching
     * that branch's casts.
     */
    constructor(
        firstArg: () -> Unit,
        secondArg: MutableState<*>,
    ) : this(secondArg, firstArg, 2)

    override suspend fun PointerInputScope.invoke() {
        // Any mode other than 0, 1 or 2 reaches the long-press branch.
        when (mode) {
            0 ->
                awaitEachGesture(
                    AwaitTapSlopDetector(
                        secondArg as ViewConfiguration,
                        firstArg as () -> Unit,
                    ),
                )
            1 ->
                detectTapGestures(
                    onTap =
                        TapActionLambda(
                            secondArg as Function1<*, *>,
                            firstArg as () -> Unit,
                            1,
                        ),
                )
            2 ->
                detectTapGestures(
                    onDoubleTap = LambdaAdapter(9, firstArg as () -> Unit),
                    onTap = StateCallback(secondArg as MutableState<*>, 6),
                )
            else ->
                detectTapGestures(
                    onLongPress =
                        TapPressCallback(
                            secondArg as String,
                            firstArg as MutableState<*>,
                            3,
                        ),
                )
        }
    }
}
