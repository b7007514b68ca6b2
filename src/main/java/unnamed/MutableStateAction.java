/*
 * Runs a zero-argument callback that performs one fixed action on a Compose MutableState, chosen
 * by kind at construction. Most kinds write a constant (null, true, false or a MenuState value)
 * and return Unit. Three kinds flip a Boolean. The rest hand the state to a Compose library helper
 * and return that helper's result. The state's value type must suit the kind: writing a MenuState
 * or toggling a non-Boolean state misbehaves or fails.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MutableStateAction implements Function0 {
    /**
     * Kinds 0, 19, 23, 25, 26 write null; 1, 3, 5, 7, 14, 21, 22, 28 write false; 2, 4, 6, 13, 20,
     * 27 write true; 8, 9, 10, 11 write MenuState values; 12, 16, 24 toggle.
     */
    public final int kind;
    public final MutableState state;

    public MutableStateAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // Read once before the switch because kinds 9 and 10 both store MAIN.
        MenuState menuState = MenuState.MAIN;
        // Returned by every kind that only writes the state.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                this.state.setValue(null);
                return unitValue;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return unitValue;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return unitValue;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return unitValue;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return unitValue;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return unitValue;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return unitValue;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return unitValue;
            case 8:
                this.state.setValue(MenuState.REPORT);
                return unitValue;
            case 9:
                this.state.setValue(menuState);
                return unitValue;
            case 10:
                this.state.setValue(menuState);
                return unitValue;
            case 11:
                this.state.setValue(MenuState.RECALL_CONFIRM);
                return unitValue;
            case 12:
                MutableState mutableState = this.state;
                // Reads the current Boolean and writes its negation, so false becomes true and
                // true becomes false; a null or non-Boolean value throws.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unitValue;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return unitValue;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return unitValue;
            case 15:
                // Kinds 15, 17, 18 and the default return the helper's own result instead of Unit.
                return DatePickerKt.e(this.state);
            case 16:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return unitValue;
            case 17:
                return DragHandleKt.d(this.state);
            case 18:
                return DragHandleKt.b(this.state);
            case 19:
                this.state.setValue(null);
                return unitValue;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return unitValue;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return unitValue;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return unitValue;
            case 23:
                this.state.setValue(null);
                return unitValue;
            case 24:
                MutableState mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return unitValue;
            case 25:
                this.state.setValue(null);
                return unitValue;
            case 26:
                this.state.setValue(null);
                return unitValue;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return unitValue;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return unitValue;
            default:
                // Reached for any kind above 28 or below 0.
                return ExposedDropdownMenuBoxScope.e(this.state);
        }
    }
}
