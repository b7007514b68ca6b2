package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Sets state to the captured item and returns kotlin.Unit.INSTANCE. Both branches of invoke do the
 * same, so mode has no effect on the result.
 */
public final class StateSetterAction implements Function0 {
    public final AnonymizerInfoRow item;
    public final int mode;
    public final MutableState state;

    public StateSetterAction(AnonymizerInfoRow carouselView, MutableState state, int mode) {
        this.mode = mode;
        this.item = carouselView;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        MutableState mutableState = this.state;
        AnonymizerInfoRow carouselView = this.item;
        if (i != 0) {
            mutableState.setValue(carouselView);
            return unitValue;
        }
        mutableState.setValue(carouselView);
        return unitValue;
    }
}
