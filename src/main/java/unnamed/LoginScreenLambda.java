/*
 * Draws login content on invoke: mode 0 renders primaryContent and any other mode renders
 * secondaryContent. Both get the captured state and view model, the composer and
 * updateChangedFlags(flags | 1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.feature.login.LoginState;
import com.android.purebilibili.feature.login.LoginViewModel;

import kotlin.jvm.functions.Function2;

public final class LoginScreenLambda implements Function2 {
    /**
     * 0 selects primaryContent; every other value selects secondaryContent.
     */
    public final int mode;
    public final LoginState state;
    public final LoginViewModel viewModel;
    /**
     * Captured changed bits; bit 0 is set before updateChangedFlags on every call.
     */
    public final int flags;

    public LoginScreenLambda(LoginState state, LoginViewModel viewModel, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                // The second invoke argument is only null-checked here, so it never affects the
                // flags that are passed on.
                changed.getClass();
                LoginContent.primaryContent(this.state, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                changed.getClass();
                LoginContent.secondaryContent(this.state, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
