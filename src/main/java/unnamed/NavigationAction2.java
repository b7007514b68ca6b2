/*
 * A no-argument callback that passes its captured states, navigation function and context to one
 * of two AppNavigationKt actions and returns that action's result. The variant set at construction
 * decides which action is called.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.android.purebilibili.navigation.AppNavigationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationAction2 implements Function0 {
    public final int variant;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final MutableState tertiaryState;
    public final Function2 navigate;
    public final State observedState;
    public final MutableState extraState;
    /**
     * The context is held for as long as the callback lives and is passed to the action on every
     * call.
     */
    public final Context context;
    public final MutableState trailingState;

    /**
     * variant is the last parameter: 0 selects runPrimaryNavigationAction, and any other value
     * selects runSecondaryNavigationAction.
     */
    public NavigationAction2(MutableState primaryState, MutableState secondaryState, MutableState tertiaryState, Function2 navigate, State observedState, MutableState extraState, Context context, MutableState trailingState, int variant) {
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.navigate = navigate;
        this.observedState = observedState;
        this.extraState = extraState;
        this.context = context;
        this.trailingState = trailingState;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the same arguments in the same order, so the two actions must accept
        // identical parameter lists; only the method called differs.
        switch (variant) {
            case 0: {
                Context context = this.context;
                MutableState trailingState = this.trailingState;
                return AppNavigationKt.runPrimaryNavigationAction(primaryState, secondaryState, tertiaryState, navigate, observedState, extraState, context, trailingState);
            }
            default: {
                Context context = this.context;
                MutableState trailingState = this.trailingState;
                return AppNavigationKt.runSecondaryNavigationAction(primaryState, secondaryState, tertiaryState, navigate, observedState, extraState, context, trailingState);
            }
        }
    }
}
