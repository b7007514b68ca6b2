/*
 * Zero-argument callback that applies a captured key to a captured MutableState when called. kind
 * 0 routes to AppNavigationKt.setStateValue, and any other kind to a helper in the exposed
 * dropdown menu scope. Both calls receive the state first and the key second.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.runtime.MutableState;

import com.android.purebilibili.navigation.AppNavigationKt;

import kotlin.jvm.functions.Function0;

public final class StateValueInvoker implements Function0 {
    public final int kind;
    public final String key;
    public final MutableState state;

    public StateValueInvoker(String key, MutableState state, int kind) {

        this.kind = kind;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppNavigationKt.setStateValue(this.state, this.key);
            default:
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.g(this.state, this.key);
        }
    }
}
