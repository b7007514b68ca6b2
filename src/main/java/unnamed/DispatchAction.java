/*
 * A zero-argument callback that runs a stored action together with haptic feedback, with the
 * stored kind choosing the variant. Kinds 0, 3, 5 and 7 to 10 call the feedback function with
 * LIGHT and then run the action. Kinds 1 and 2 hand both functions to BottomBarKt helpers and
 * return whatever the helper returns. Kinds 4 and 6, and any other value, pass both functions to
 * ModalUtils.applyLightTheme and return Unit.
 */
package unnamed;

import com.android.purebilibili.feature.home.components.BottomBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 10 falls to the default branch.
     */
    public final int kind;
    /**
     * Receives the haptic type. In the direct branches it runs before the action, so the feedback
     * comes before the effect.
     */
    public final Function1 callback;
    public final Function0 action;

    public DispatchAction(Function1 function1, Function0 function0, int i) {
        this.kind = i;
        this.callback = function1;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HapticFeedbackType2 hapticFeedbackType2 = HapticFeedbackType2.LIGHT;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Function0 function0 = this.action;
        Function1 function1 = this.callback;
        switch (this.kind) {
            case 0:
                function1.invoke(hapticFeedbackType2);
                function0.invoke();
                return unitValue;
            case 1:
                return BottomBarKt.runWithHaptic(function1, function0);
            case 2:
                return BottomBarKt.runWithHapticFeedback(function1, function0);
            case 3:
                // The getClass calls work as null checks: a null callback or action throws
                // NullPointerException here, before any feedback fires.
                function1.getClass();
                function0.getClass();
                function1.invoke(hapticFeedbackType2);
                function0.invoke();
                return unitValue;
            case 4:
                ModalUtils.applyLightTheme(function1, function0);
                return unitValue;
            case 5:
                function1.invoke(hapticFeedbackType2);
                function0.invoke();
                return unitValue;
            case 6:
                ModalUtils.applyLightTheme(function1, function0);
                return unitValue;
            case 7:
                function1.invoke(hapticFeedbackType2);
                function0.invoke();
                return unitValue;
            case 8:
                function1.invoke(hapticFeedbackType2);
                function0.invoke();
                return unitValue;
            case 9:
                function1.invoke(hapticFeedbackType2);
                function0.invoke();
                return unitValue;
            case 10:
                function1.invoke(hapticFeedbackType2);
                function0.invoke();
                return unitValue;
            default:
                ModalUtils.applyLightTheme(function1, function0);
                return unitValue;
        }
    }
}
