/*
 * Callback for a delete dialog: it sets showDialog to false, then sets pendingAction to the stored
 * action, and returns Unit. Both kind branches run the same steps, so kind does not change
 * behavior.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ResetStateLambda implements Function0 {
    public final int kind;
    public final DynamicDeleteAction action;
    public final MutableState pendingAction;
    public final MutableState showDialog;

    /**
     * The first MutableState becomes showDialog and the second pendingAction, so swapping them at
     * a call site would store the action in the dialog flag.
     */
    public ResetStateLambda(DynamicDeleteAction action, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.action = action;
        this.showDialog = mutableState;
        this.pendingAction = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                this.showDialog.setValue(Boolean.FALSE);
                this.pendingAction.setValue(this.action);
                return unit;
            default:
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                this.showDialog.setValue(Boolean.FALSE);
                this.pendingAction.setValue(this.action);
                return unit2;
        }
    }
}
