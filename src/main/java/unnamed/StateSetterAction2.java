/*
 * No-argument callback bound to one MutableState, with index picking the action. Most indexes
 * write a fixed Boolean, some toggle it, one resets a gesture to None, two rewrite a list of
 * batch-download candidates, two delegate to text helpers, and the highest ones only read the
 * state. Writing cases return Unit, while reading and delegating cases return what they get.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class StateSetterAction2 implements Function0 {
    public final int index;
    public final MutableState state;

    /**
     * i is the action index and decides what the state must hold: a Boolean for the set, toggle
     * and read cases, a GestureType for 15, a list of BatchDownloadCandidate for 23 and 24, a
     * String for 26 and a DragPhase for 27.
     */
    public StateSetterAction2(MutableState mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // Indexes 0 to 12 and 16 to 20 only write a constant: TRUE for 0, 4, 12, 17 and
                // 20, and FALSE for all the others.
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 13:
                // Toggle: reads the current Boolean and writes its negation. A null or non-Boolean
                // value throws. Indexes 14 and 25 do the same.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unitValue;
            case 14:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unitValue;
            case 15:
                // Index 15 writes a GestureType, so the state bound with this index is not a
                // Boolean one.
                mutableState.setValue(GestureType.None);
                return unitValue;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 17:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 20:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 21:
                // Indexes 21 and 22 hand the state to library helpers and return the helper's
                // result instead of Unit.
                return BasicTextContextMenuProviderKt.d(mutableState);
            case 22:
                return BasicTextKt.p(mutableState);
            case 23:
                // Select every candidate
                List<BatchDownloadCandidate> list = (List) mutableState.getValue();
                // The new list is presized from the old list's size, or 10 if the value is not a
                // Collection. Every candidate is copied with selected set to true, and the state
                // then gets the new list instead of the old one being changed in place.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (BatchDownloadCandidate batchDownloadCandidate : list) {
                    arrayList.add(BatchDownloadCandidate.copy(batchDownloadCandidate, 0, 0, true, 8191));
                }
                mutableState.setValue(arrayList);
                return unitValue;
            case 24:
                // Invert the selection of every candidate
                List<BatchDownloadCandidate> list2 = (List) mutableState.getValue();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (BatchDownloadCandidate batchDownloadCandidate2 : list2) {
                    // Each copy takes the negation of its source's selected flag, so selected
                    // candidates become unselected and the reverse. An empty list stays empty.
                    arrayList2.add(BatchDownloadCandidate.copy(batchDownloadCandidate2, 0, 0, !batchDownloadCandidate2.selected, 8191));
                }
                mutableState.setValue(arrayList2);
                return unitValue;
            case 25:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unitValue;
            case 26:
                // Indexes 26 to 28 and the default only read the state and return it, cast to
                // String, DragPhase or Boolean.
                return (String) mutableState.getValue();
            case 27:
                return (DragPhase) mutableState.getValue();
            case 28:
                Boolean bool = (Boolean) mutableState.getValue();
                // The unboxing call throws NullPointerException if the state holds null, so null
                // is never returned from here.
                bool.booleanValue();
                return bool;
            default:
                // Every index above 28 lands here and reads a Boolean the same way as index 28.
                Boolean bool2 = (Boolean) mutableState.getValue();
                bool2.booleanValue();
                return bool2;
        }
    }
}
