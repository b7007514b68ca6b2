/*
 * Zero-argument action that resets three Compose states when a fourth, visibleState, reads false.
 * kind chooses which reset values are written, and kotlin.Unit is returned either way.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {

    public final MutableState visibleState;

    public final MutableState selectedState;

    public final MutableState textState;

    public final MutableState itemsState;

    public final int kind;

    public StateResetAction(final MutableState mutableState, final MutableState mutableState2, final MutableState mutableState3, final MutableState mutableState4, final int kind) {
        this.kind = kind;
        this.visibleState = mutableState;
        this.selectedState = mutableState2;
        this.textState = mutableState3;
        this.itemsState = mutableState4;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final kotlin.Unit a = kotlin.Unit.INSTANCE;
        final MutableState mutableState = this.itemsState;
        final MutableState mutableState2 = this.textState;
        final MutableState mutableState3 = this.selectedState;
        final MutableState mutableState4 = this.visibleState;
        switch (kind) {
            case 0: {
                // Resets happen only while the visible state reads false. When it is visible,
                // nothing changes, but kotlin.Unit is still returned.
                if (!StateReaders.readBoolean(mutableState4)) {
                    mutableState3.setValue(null);
                    mutableState2.setValue(null);
                    mutableState.setValue(Defaults.INITIAL);
                }
                return a;
            }
            default: {
                // Every kind other than 0 lands here. visibleState is cast and unboxed directly,
                // so a non-Boolean value throws ClassCastException and a null value throws
                // NullPointerException.
                if (!((Boolean) mutableState4.getValue()).booleanValue()) {
                    // The writes differ from kind 0: selectedState gets false instead of null,
                    // textState an empty string instead of null, and itemsState null instead of
                    // Defaults.INITIAL.
                    mutableState3.setValue(Boolean.FALSE);
                    mutableState2.setValue("");
                    mutableState.setValue(null);
                }
                return a;
            }
        }
    }
}
