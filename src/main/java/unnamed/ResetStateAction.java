/*
 * Zero-argument callback that clears a captured Boolean MutableState, passes the captured
 * FlagItem's value to a captured Function1, and returns Unit. The int kind chooses a branch, but
 * both branches run the same steps, so every kind behaves alike.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetStateAction implements Function0 {
    public final int kind;
    public final Function1 f$0;
    public final FlagItem f$1;
    public final MutableState f$2;

    public ResetStateAction(Function1 callback, FlagItem flagItem, MutableState state, int i) {
        this.kind = i;
        this.f$0 = callback;
        this.f$1 = flagItem;
        this.f$2 = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        FlagItem flagItem = this.f$1;
        Function1 callback = this.f$0;
        MutableState state = this.f$2;
        switch (i) {
            case 0: {
                ProvidableCompositionLocal owner = DynamicScreenKt.LocalDynamicOwner;
                // The state is set to false before the callback runs, so the callback already sees
                // the cleared flag, and the flag stays cleared even if the callback throws.
                state.setValue(Boolean.FALSE);
                callback.invoke(flagItem.value);
                return unitValue;
            }
            default: {
                ProvidableCompositionLocal owner = DynamicScreenKt.LocalDynamicOwner;
                state.setValue(Boolean.FALSE);
                callback.invoke(flagItem.value);
                return unitValue;
            }
        }
    }
}
