/*
 * Zero-argument action that hands a captured focus requester and focus manager to one of two
 * DatePickerKt functions and returns that function's result.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;

public final class DatePickerAction implements Function0 {
    public final int switching_field;
    public final FocusRequester focusRequester;
    public final FocusManager focusManager;

    public DatePickerAction(FocusRequester focusRequester, FocusManager focusManager, int i) {
        this.switching_field = i;
        this.focusRequester = focusRequester;
        this.focusManager = focusManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 calls i and any other mode calls c0, both with the same two captured values.
        switch (this.switching_field) {
            case 0:
                return DatePickerKt.i(this.focusRequester, this.focusManager);
            default:
                return DatePickerKt.c0(this.focusRequester, this.focusManager);
        }
    }
}
