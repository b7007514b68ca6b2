/*
 * Handles drag events for a horizontal selector. Each event consumes the pointer change and adds
 * the horizontal delta to a pixel offset, clamped between zero and minOffsetDp converted to
 * pixels. The handler then turns that offset into an item index by dividing it by the step width.
 * When the index differs from the stored selection, it reports the old and new index, stores the
 * new one and asks for light haptic feedback.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DragSelectHandler implements Function2 {
    public final PointerInputScope scope;
    /**
     * Converted to pixels and used as the upper bound of the clamped offset.
     */
    public final float minOffsetDp;
    /**
     * Width of one item in dp; an index is the number of whole steps that fit in the current
     * offset.
     */
    public final float stepDp;
    public final ArrayList items;
    public final Function2 onIndexChanged;
    public final Function1 onSelected;
    /**
     * Holds the running offset between events, so each event builds on the total so far.
     */
    public final MutableFloatState offsetPx;
    public final MutableState selectedIndex;

    public DragSelectHandler(PointerInputScope pointerInputScope, float f, float f2, ArrayList arrayList, Function2 function2, Function1 function1, MutableFloatState mutableFloatState, MutableState mutableState) {
        this.scope = pointerInputScope;
        this.minOffsetDp = f;
        this.stepDp = f2;
        this.items = arrayList;
        this.onIndexChanged = function2;
        this.onSelected = function1;
        this.offsetPx = mutableFloatState;
        this.selectedIndex = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange pointerInputChange = (PointerInputChange) obj;
        long dragAmount = ((Offset) obj2).unbox_impl();
        pointerInputChange.getClass();
        pointerInputChange.consume();
        List emptyList = EmptyList2.INSTANCE;
        MutableFloatState mutableFloatState = this.offsetPx;
        float floatValue = mutableFloatState.getFloatValue();
        // the x component sits in the high 32 bits of the packed offset
        mutableFloatState.setFloatValue(RangesKt.coerceIn(Float.intBitsToFloat((int) (dragAmount >> 32)) + floatValue, 0.0f, this.scope.toPx_0680j_4(this.minOffsetDp)));
        // Truncates offset divided by step to a whole number and clamps it to the last index. For
        // example, 130 px with a 48 px step gives 2 (130/48 = 2.7); with only 2 items this becomes
        // 1. With an empty list the range 0..-1 is empty and coerceIn throws.
        int index = RangesKt.coerceIn((int) (mutableFloatState.getFloatValue() / this.scope.toPx_0680j_4(this.stepDp)), 0, this.items.size() - 1);
        MutableState mutableState = this.selectedIndex;
        Integer num = (Integer) mutableState.getValue();
        // While no index has been stored yet (null), nothing is reported or saved, so selection
        // only changes once an initial value has been set.
        if (num == null || index != num.intValue()) {
            Integer num2 = (Integer) mutableState.getValue();
            if (num2 != null) {
                this.onIndexChanged.invoke(num2, Integer.valueOf(index));
                mutableState.setValue(Integer.valueOf(index));
                // Haptic feedback is requested only after the callback and the state update, and
                // only when the index actually changed.
                this.onSelected.invoke(HapticFeedbackType2.LIGHT);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
