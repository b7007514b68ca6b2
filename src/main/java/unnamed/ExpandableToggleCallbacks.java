/*
 * Mirrors show and hide into an expanded state and, when the toast flag given at construction is
 * true, bumps a counter on each change.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ExpandableToggleCallbacks implements LifecycleCallbacks {
    /**
     * Fixed at construction; when it is false the counter never changes.
     */
    public final boolean $showToastTrigger;
    public final MutableState<Boolean> $expanded$delegate;
    public final MutableIntState $toastTriggerCount$delegate;

    public ExpandableToggleCallbacks(boolean z, MutableState<Boolean> mutableState, MutableIntState mutableIntState) {
        this.$showToastTrigger = z;
        this.$expanded$delegate = mutableState;
        this.$toastTriggerCount$delegate = mutableIntState;
    }

    @Override // unnamed.LifecycleCallbacks
    public void onShow() {
        this.$expanded$delegate.setValue(true);
        if (this.$showToastTrigger) {
            MutableIntState mutableIntState = this.$toastTriggerCount$delegate;
            // The counter rises on both show and hide, so it counts transitions rather than
            // visible periods; show then hide takes it from 0 to 2.
            mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public void onHide() {
        this.$expanded$delegate.setValue(false);
        if (this.$showToastTrigger) {
            MutableIntState mutableIntState = this.$toastTriggerCount$delegate;
            mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
        }
    }
}
