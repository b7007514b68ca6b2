/*
 * Pointer input handler for a pager drag. Each time it is invoked, it creates a fresh velocity
 * tracker and runs DragGestureLambda inside awaitPointerEventScope with the drag state, the
 * threshold and the finish callback.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.util.VelocityTracker;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final PagerDragState dragState;
    public final float threshold;
    public final Function0 onFinished;

    public DragGestureHandler(PagerDragState pagerDragState, float f, Function0 function0) {
        this.dragState = pagerDragState;
        this.threshold = f;
        this.onFinished = function0;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        PagerDragState pagerDragState = this.dragState;
        float f = this.threshold;
        Function0 function0 = this.onFinished;
        // A new tracker for each invocation keeps velocity samples from an earlier session out of
        // this one.
        VelocityTracker velocityTracker = new VelocityTracker();
        Object objAwaitPointerEventScope = pointerInputScope.awaitPointerEventScope(new DragGestureLambda(velocityTracker, pagerDragState, f, function0, null), continuation);
        // The suspension marker is passed through unchanged so that the caller suspends; any
        // completed result is reported as Unit.
        return objAwaitPointerEventScope == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objAwaitPointerEventScope : kotlin.Unit.INSTANCE;
    }
}
