/*
 * Zero-argument action that runs one of seven behaviours chosen by kind, using the captured int
 * value and target object. The target is cast per kind, so kind and target type must match. Kinds
 * 0 and 2 update state and return Unit, kind 3 returns a Boolean, and the rest return whatever the
 * called function returns.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.carousel.CarouselStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum;

import com.android.purebilibili.feature.settings.SettingsViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DispatchingFunction02 implements Function0 {
    public final int kind;
    public final int value;
    public final Object target;

    public DispatchingFunction02(int value, Object state, int i) {
        kind = i;
        this.value = value;
        target = state;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Object target = this.target;
        int value = this.value;
        kotlin.Unit result = kotlin.Unit.INSTANCE; // may be unused for some cases
        switch (i) {
            case 0:
                ((SettingsViewModel) target).setGridColumnCount(value);
                return result;
            case 1:
                return CarouselStateKt.a(value, (Function0) target);
            case 2:
                MutableState mutable = (MutableState) target;
                // Stores value plus 2; for example, value 3 sets the state to 5.
                final int newValue = value + 2;
                mutable.setValue(newValue);
                return result;
            // True when the item at index value is among the visible items, or when the first
            // visible index has already reached value. Example: value 10 with first visible index
            // 12 gives true even if item 10 isn't in the visible list.
            case 3:
                LazyGridState gridState = (LazyGridState) target;
                final List visibleItems = gridState.getLayoutInfo().getVisibleItemsInfo();
                boolean containsIndex;
                if (visibleItems == null || !visibleItems.isEmpty()) {
                    containsIndex = false;
                    Iterator iterator = visibleItems.iterator();
                    while (iterator.hasNext()) {
                        final LazyGridItemInfo item = (LazyGridItemInfo) iterator.next();
                        final int index = item.getIndex();
                        if (index == value) {
                            containsIndex = true;
                            break;
                        }
                    }
                } else {
                    // An empty visible list leaves the answer to the first-visible-index check
                    // alone.
                    containsIndex = false;
                }

                final int currentFirst = gridState.getFirstVisibleItemIndex();
                final boolean beyondFirst = currentFirst >= value;
                return containsIndex || beyondFirst;
            case 4:
                return LoremIpsum.a((kotlin.jvm.internal.Ref.IntRef) target, value);
            case 5:
                return SelectionAdjustmentKt.a((SelectableInfo) target, value);
            // Every kind from 6 up goes to the time picker call.
            default:
                TimePickerState state = (TimePickerState) target;
                return TimePickerKt.t(value, state);
        }
    }

    /**
     * Sets the same fields as the first constructor with the int and Object parameters swapped, so
     * either argument order builds an identical action.
     */
    public DispatchingFunction02(Object state, int value, int i) {
        kind = i;
        target = state;
        this.value = value;
    }
}
