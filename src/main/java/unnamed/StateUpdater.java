/*
 * A four-argument callback that copies a list, an index, a Rect and an ImagePreviewTextContent
 * into Compose state holders, then sets the visible flag to true and returns Unit. Both kind
 * branches make the same writes in the same order, so kind does not change the outcome. Arguments
 * must come in that order and with those types, or the casts throw ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;

import java.util.List;

public final class StateUpdater implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final MutableState bounds;
    public final MutableIntState index;
    public final MutableState items;
    public final MutableState selectedItem;
    public final MutableState visible;

    /**
     * Arguments map in a different order from the field declarations: items, index, bounds,
     * selectedItem, visible, and then kind.
     */
    public StateUpdater(MutableState mutableState, MutableIntState mutableIntState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i) {
        this.kind = i;
        this.items = mutableState;
        this.index = mutableIntState;
        this.bounds = mutableState2;
        this.selectedItem = mutableState3;
        this.visible = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        MutableState mutableState = this.visible;
        MutableState mutableState2 = this.selectedItem;
        MutableState mutableState3 = this.bounds;
        MutableIntState mutableIntState = this.index;
        MutableState mutableState4 = this.items;
        switch (i) {
            case 0:
                List list = (List) obj;
                // Any boxed Number is accepted, and intValue truncates, so 2.9 becomes 2.
                int intValue = ((Number) obj2).intValue();
                Rect rect = (Rect) obj3;
                ImagePreviewTextContent imagePreviewTextContent = (ImagePreviewTextContent) obj4;
                mutableState4.setValue(list);
                mutableIntState.setIntValue(intValue);
                mutableState3.setValue(rect);
                mutableState2.setValue(imagePreviewTextContent);
                // visible is written last, so the other four values are already set when it turns
                // true.
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            default:
                List list2 = (List) obj;
                int intValue2 = ((Number) obj2).intValue();
                Rect rect2 = (Rect) obj3;
                ImagePreviewTextContent imagePreviewTextContent2 = (ImagePreviewTextContent) obj4;
                mutableState4.setValue(list2);
                mutableIntState.setIntValue(intValue2);
                mutableState3.setValue(rect2);
                mutableState2.setValue(imagePreviewTextContent2);
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
        }
    }
}
