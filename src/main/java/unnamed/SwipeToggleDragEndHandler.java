/*
 * Drag-stop handler for a swipe toggle, run as a suspending lambda that takes three parameters. It
 * reads the final drag offset, reports a checked state when the offset passed the threshold, plays
 * toggle-on or toggle-off haptics unless they are suppressed, closes the drag interaction that was
 * started, and zeroes both the offset and the accumulated delta.
 */
package unnamed;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SwipeToggleDragEndHandler extends SuspendingLambda implements Function3 {
    public final boolean $reverseLayout;
    public final HapticFeedback $hapticFeedback;
    public final MutableFloatState $dragOffset;
    public final State $onCheckedChange;
    public final MutableState $suppressHaptics;
    public final MutableState $dragStart;
    public final MutableInteractionSource $interactionSource;
    public final MutableFloatState $accumulatedDelta;

    public SwipeToggleDragEndHandler(boolean z, HapticFeedback hapticFeedback, MutableFloatState dragOffset, State onCheckedChange, MutableState suppressHaptics, MutableState dragStart, MutableInteractionSource mutableInteractionSource, MutableFloatState mutableFloatState, Continuation continuation) {
        super(3, continuation);
        this.$reverseLayout = z;
        this.$hapticFeedback = hapticFeedback;
        this.$dragOffset = dragOffset;
        this.$onCheckedChange = onCheckedChange;
        this.$suppressHaptics = suppressHaptics;
        this.$dragStart = dragStart;
        this.$interactionSource = mutableInteractionSource;
        this.$accumulatedDelta = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call builds a fresh instance carrying the captured state and the continuation
        // passed third, then runs it at once; the first two arguments are ignored.
        SwipeToggleDragEndHandler swipeToggleDragEndHandler = new SwipeToggleDragEndHandler(this.$reverseLayout, this.$hapticFeedback, this.$dragOffset, this.$onCheckedChange, this.$suppressHaptics, this.$dragStart, this.$interactionSource, this.$accumulatedDelta, (Continuation) obj3);
        return swipeToggleDragEndHandler.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Commits the toggle when the drag went far enough, gives haptic feedback and resets the drag state.
    @Override
    public final Object invokeSuspend(Object arg) {
        ExceptionsAndroidKt.throwOnFailure(arg);
        MutableFloatState dragOffset = this.$dragOffset;
        // An offset of -12 has magnitude 12, which is above 10.5, so the callback fires; 10.5
        // itself does not. The value passed is the negation of reverseLayout, so with
        // reverseLayout false it is true.
        float b = Math.abs(dragOffset.getFloatValue());
        boolean z = this.$reverseLayout;
        if (b > 10.5f) {
            Function1 function1 = (Function1) this.$onCheckedChange.getValue();
            // A null callback only skips the report; haptics and the reset below still happen.
            if (function1 != null) {
                function1.invoke(Boolean.valueOf(!z));
            }
        }
        // Offsets smaller than 1 in magnitude play nothing. With reverseLayout false, 5 or -20
        // plays toggle-off, 12 plays toggle-on and 10.5 plays neither. With reverseLayout true,
        // -11 or below plays off, -10 or above plays on, and anything between plays neither.
        if (!((Boolean) this.$suppressHaptics.getValue()).booleanValue() && Math.abs(dragOffset.getFloatValue()) >= 1.0f) {
            HapticFeedback hapticFeedback = this.$hapticFeedback;
            if ((z && dragOffset.getFloatValue() <= -11.0f) || (!z && dragOffset.getFloatValue() <= 10.0f)) {
                hapticFeedback.performHapticFeedback_CdsT49E(HapticFeedbackType.Companion.getToggleOff_5zf0vsI());
            } else if ((z && dragOffset.getFloatValue() >= -10.0f) || (!z && dragOffset.getFloatValue() >= 11.0f)) {
                hapticFeedback.performHapticFeedback_CdsT49E(HapticFeedbackType.Companion.getToggleOn_5zf0vsI());
            }
        }
        DragInteraction.Start $dragStart2 = (DragInteraction.Start) this.$dragStart.getValue();
        if ($dragStart2 != null) {
            MutableInteractionSource mutableInteractionSource = this.$interactionSource;
            // tryEmit returns without suspending, and its result is ignored.
            DragInteraction.Stop stop = new DragInteraction.Stop($dragStart2);
            mutableInteractionSource.tryEmit(stop);
        }
        // Both values are reset on every path, so the next drag starts from zero.
        dragOffset.setFloatValue(0.0f);
        this.$accumulatedDelta.setFloatValue(0.0f);
        return kotlin.Unit.INSTANCE;
    }
}
