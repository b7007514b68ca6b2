/*
 * Callback that clears a shared MutableState to null, but only while the state still holds the
 * exact ChildJob captured at construction. The argument passed to invoke is ignored.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ResetStateIfCurrent implements Function1 {
    public final int variant;
    public final ChildJob expected;
    public final MutableState state;

    public ResetStateIfCurrent(ChildJob childJob, MutableState mutableState, int i) {
        this.variant = i;
        this.expected = childJob;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = kotlin.Unit.INSTANCE;
        MutableState mutableState = this.state;
        ChildJob childJob = this.expected;
        switch (this.variant) {
            case 0:
                // The comparison is by identity, so a callback tied to an older job cannot clear a
                // newer job that has since been stored.
                if (mutableState.getValue() == childJob) {
                    mutableState.setValue(null);
                }
                return unit;
            // Every variant other than 0 runs the same reset as variant 0.
            default:
                if (mutableState.getValue() == childJob) {
                    mutableState.setValue(null);
                }
                return unit;
        }
    }
}
