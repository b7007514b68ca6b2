/*
 * No-argument action that hands its five captured values to one of eight AppNavigationKt
 * functions, picked by mode, and returns whatever that function returns. Every target gets the
 * same navigate callback, State, two MutableStates and Context, so the differences between actions
 * live entirely in those functions.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.android.purebilibili.navigation.AppNavigationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationAction implements Function0 {
    /**
     * Values 0 to 6 each pick a named target; any other value, negative ones included, reaches
     * fallbackNavigationAction.
     */
    public final int mode;
    public final Function2 navigate;
    public final State state;
    public final MutableState firstState;
    public final Context context;
    public final MutableState secondState;

    /**
     * mode is the last constructor argument though it is the first field, and nothing checks its
     * range.
     */
    public NavigationAction(Function2 navigate, State state, MutableState firstState, Context context, MutableState secondState, int mode) {
        this.mode = mode;
        this.navigate = navigate;
        this.state = state;
        this.firstState = firstState;
        this.context = context;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        // The switch runs on every call, but mode is final, so one instance always hits the same
        // target.
        switch (this.mode) {
            case 0:
                return AppNavigationKt.firstNavigationAction(this.navigate, this.state, this.firstState, this.context, this.secondState);
            case 1:
                return AppNavigationKt.secondNavigationAction(this.navigate, this.state, this.firstState, this.context, this.secondState);
            case 2:
                return AppNavigationKt.thirdNavigationAction(this.navigate, this.state, this.firstState, this.context, this.secondState);
            case 3:
                return AppNavigationKt.fourthNavigationAction(this.navigate, this.state, this.firstState, this.context, this.secondState);
            case 4:
                return AppNavigationKt.fifthNavigationAction(this.navigate, this.state, this.firstState, this.context, this.secondState);
            case 5:
                return AppNavigationKt.sixthNavigationAction(this.navigate, this.state, this.firstState, this.context, this.secondState);
            case 6:
                return AppNavigationKt.seventhNavigationAction(this.navigate, this.state, this.firstState, this.context, this.secondState);
            default:
                // For example, mode 7 and mode -1 both end up here.
                return AppNavigationKt.fallbackNavigationAction(this.navigate, this.state, this.firstState, this.context, this.secondState);
        }
    }
}
