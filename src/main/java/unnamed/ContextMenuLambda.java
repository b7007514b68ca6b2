/*
 * A Compose restart lambda for a text-field context-menu area. It keeps the selection state,
 * enabled flag, content and changed flags, and replays them with the Composer and int passed to
 * invoke through one of two helpers chosen by classId.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContextMenuLambda implements Function2 {
    public final int classId;
    public final Function2 content;
    public final int changed;
    public final boolean enabled;
    public final TextFieldSelectionState selectionState;

    public ContextMenuLambda(TextFieldSelectionState textFieldSelectionState, boolean z, Function2 function2, int i, int i2) {
        this.classId = i2;
        this.selectionState = textFieldSelectionState;
        this.enabled = z;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed before dispatch, so a null Integer throws.
        int intValue = ((Integer) obj2).intValue();
        // classId 0 goes to the common helper and any other value to the Android helper. Both get
        // the stored changed flags as they are.
        switch (this.classId) {
            case 0:
                return CommonContextMenuAreaKt.d(this.selectionState, this.enabled, this.content, this.changed, (Composer) obj, intValue);
            default:
                return ContextMenu_androidKt.a(this.selectionState, this.enabled, this.content, this.changed, (Composer) obj, intValue);
        }
    }
}
