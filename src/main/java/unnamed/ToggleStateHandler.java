/*
 * One Function1 used for three state callbacks picked by kind, sharing a callback and two boolean
 * MutableStates. Kind 0 forwards a text-field value change to a library helper, kind 1 handles a
 * chosen suggestion, and other kinds watch a progress value and fire a haptic once it reaches
 * full.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class ToggleStateHandler implements Function1 {
    public final Function1 callback;
    public final MutableState visibleState;
    public final MutableState pendingState;
    public final int kind;

    public ToggleStateHandler(int i, MutableState mutableState, MutableState mutableState2, Function1 function1) {
        this.kind = i;
        this.callback = function1;
        this.visibleState = mutableState;
        this.pendingState = mutableState2;
    }

    @Override
    public final Object invoke(Object newValue) {
        switch (this.kind) {
            case 0:
                return BasicTextFieldKt.u(this.callback, this.visibleState, this.pendingState, (TextFieldValue) newValue);
            case 1:
                String suggestion = (String) newValue;
                Boolean bool = Boolean.FALSE;
                // Both flags are cleared before the suggestion is forwarded, so the callback
                // already sees them false.
                this.visibleState.setValue(bool);
                this.pendingState.setValue(bool);
                this.callback.invoke(suggestion);
                return kotlin.Unit.INSTANCE;
            default:
                float progress = ((Float) newValue).floatValue();
                // Clearing visibleState after the trigger stops repeated haptics while progress
                // stays at or above 1.0. For example, 0.8 does nothing, 1.0 fires once, and a
                // later 1.2 fires nothing more.
                if (progress >= 1.0f && ((Boolean) this.visibleState.getValue()).booleanValue()) {
                    this.callback.invoke(HapticFeedbackType2.MEDIUM);
                    this.pendingState.setValue(Boolean.TRUE);
                    this.visibleState.setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
