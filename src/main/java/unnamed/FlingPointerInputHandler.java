/*
 * Pointer-input handler that, each time Compose runs it, opens a pointer-event scope driven by a
 * FlingAwaitScope. That scope is built from the four stored constructor values and a new
 * VelocityTracker. Because the tracker is created inside invoke, velocity samples never carry over
 * from one run to the next.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.util.VelocityTracker;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class FlingPointerInputHandler implements PointerInputEventHandler {
    public final Function0 maxVelocity;
    public final float minVelocity;
    public final PagerDragState onFling;
    public final float flingConfig;

    public FlingPointerInputHandler(Function0 maxVelocity, float minVelocity, PagerDragState onFling, float flingConfig) {
        this.maxVelocity = maxVelocity;
        this.minVelocity = minVelocity;
        this.onFling = onFling;
        this.flingConfig = flingConfig;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object objAwaitPointerEventScope = pointerInputScope.awaitPointerEventScope(new FlingAwaitScope(this.maxVelocity, this.minVelocity, new VelocityTracker(), this.onFling, this.flingConfig, null), continuation);
        // Passing COROUTINE_SUSPENDED through lets the caller resume later. Any other result means
        // the scope finished, and Unit is returned.
        return objAwaitPointerEventScope == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objAwaitPointerEventScope : kotlin.Unit.INSTANCE;
    }
}
