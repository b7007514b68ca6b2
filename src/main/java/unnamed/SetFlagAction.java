/*
 * Callback that marks one override flag on a ColorPickerState: kind 0 sets brightnessOverridden,
 * and any other kind sets saturationOverridden. This code only ever sets the flags to true, so
 * invoking it again has no further effect.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {
    public final int kind;
    public final ColorPickerState target;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        ColorPickerState colorPickerState = this.target;
        switch (kind) {
            case 0:
                colorPickerState.brightnessOverridden = true;
                return unitValue;
            default:
                colorPickerState.saturationOverridden = true;
                return unitValue;
        }
    }

    public SetFlagAction(ColorPickerState colorPickerState, int kind) {
        this.kind = kind;
        this.target = colorPickerState;
    }
}
