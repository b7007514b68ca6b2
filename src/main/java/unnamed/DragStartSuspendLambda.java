/*
 * Runs the drag-start step of a gesture. It emits a new DragInteraction.Start to the interaction
 * source and updates four shared Compose states, so the UI shows dragging, not pressed, at zero
 * offset. invoke builds a fresh instance bound to the caller's continuation and runs its body at
 * once, and the body never suspends.
 */
package unnamed;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class DragStartSuspendLambda extends CoroutineBlock implements Function3 {
    public final MutableInteractionSource interactionSource;
    public final MutableState dragStart;
    public final MutableState isDragging;
    public final MutableState isPressed;
    public final MutableFloatState dragOffset;

    public DragStartSuspendLambda(MutableInteractionSource mutableInteractionSource, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableFloatState mutableFloatState, Continuation continuation) {
        super(3, continuation);
        this.interactionSource = mutableInteractionSource;
        this.dragStart = mutableState;
        this.isDragging = mutableState2;
        this.isPressed = mutableState3;
        this.dragOffset = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GestureScope gestureScope = (GestureScope) obj;
        ((Offset) obj2).unbox_impl();
        Continuation continuation = (Continuation) obj3;
        DragStartSuspendLambda dragStartSuspendLambda = new DragStartSuspendLambda(this.interactionSource, this.dragStart, this.isDragging, this.isPressed, this.dragOffset, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body returns without suspending, so Unit is returned directly to the caller.
        dragStartSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DragInteraction.Start start = new DragInteraction.Start();
        // The same Start instance is both emitted here and stored in dragStart, so the two share
        // identity.
        this.interactionSource.tryEmit(start);
        this.dragStart.setValue(start);
        this.isDragging.setValue(Boolean.TRUE);
        this.isPressed.setValue(Boolean.FALSE);
        // The offset restarts at 0 for each new drag, so any distance is counted from this start.
        this.dragOffset.setFloatValue(0.0f);
        return kotlin.Unit.INSTANCE;
    }
}
