/*
 * Remember-order slot callback for the Compose slot table editor. visit forwards its two ints, its
 * value and the stored RememberManager to one of four helpers chosen by kind, and returns that
 * helper's boolean unchanged.
 */
package unnamed;

import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.compose.runtime.composer.linkbuffer.SlotTableKt;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation;

public final class SlotVisitor implements SlotTableEditor.VisitSlotsInRememberOrderCallback {
    public final int kind;
    public final RememberManager rememberManager;

    public SlotVisitor(RememberManager rememberManager, int kind) {
        this.kind = kind;
        this.rememberManager = rememberManager;
    }

    @Override // androidx.compose.runtime.composer.linkbuffer.SlotTableEditor.VisitSlotsInRememberOrderCallback
    public final boolean visit(int i, int j, Object value) {
        int kind = this.kind;
        RememberManager rememberManager = this.rememberManager;
        // Kind 0 goes to Operation.RemoveTailGroupsAndValues, 1 to SlotTableEditorKt, 2 to
        // SlotTableKt.b, and every other value, negatives included, to SlotTableKt.a.
        switch (kind) {
            case 0:
                return Operation.RemoveTailGroupsAndValues.a(rememberManager, i, j, value);
            case 1:
                return SlotTableEditorKt.b(rememberManager, i, j, value);
            case 2:
                return SlotTableKt.b(rememberManager, i, j, value);
            default:
                return SlotTableKt.a(rememberManager, i, j, value);
        }
    }
}
