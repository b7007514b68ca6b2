/*
 * Zero-argument action that replaces one integer of the current EyeProtectionState with value and
 * pushes the result through ReplyRefresher.update. Kind 0 replaces the sixth copy parameter and
 * any other kind the fifth; all other fields keep their current values.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class SettingsUpdateAction implements Function0 {
    public final int kind;
    public final int value;
    public final ReplyRefresher owner;
    public final MutableState state;

    public SettingsUpdateAction(int value, ReplyRefresher owner, MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.owner = owner;
        this.state = state;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object unit = kotlin.Unit.INSTANCE;
        switch(this.kind) {
            case 0: {
                // Mask 0x3FDF sets all fourteen parameter bits except bit 5, so copy$default takes
                // only the sixth argument, value, and keeps the current value for each other
                // field.
                ReplyRefresher.update(this.owner, this.state, ReplyRefresher.toState(EyeProtectionState.copy$default(((EyeProtectionState)this.state.getValue()), false, 0, 0, false, 0, this.value, false, 0f, 0f, null, null, null, null, false, 0x3FDF)), false);
                return unit;
            }
            default: {
                // Mask 0x3FEF clears only bit 4, so here value goes into the fifth parameter.
                ReplyRefresher.update(this.owner, this.state, ReplyRefresher.toState(EyeProtectionState.copy$default(((EyeProtectionState)this.state.getValue()), false, 0, 0, false, this.value, 0, false, 0f, 0f, null, null, null, null, false, 0x3FEF)), false);
                return unit;
            }
        }
    }
}
