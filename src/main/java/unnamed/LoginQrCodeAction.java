/*
 * Zero-argument callback that asks a LoginViewModel to load a login QR code each time it is
 * invoked.
 */
package unnamed;

import com.android.purebilibili.feature.login.LoginViewModel;

import kotlin.jvm.functions.Function0;

public final class LoginQrCodeAction implements Function0 {
    public final int mode;
    public final LoginViewModel viewModel;

    public LoginQrCodeAction(LoginViewModel loginViewModel, int mode) {
        this.mode = mode;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke() {
        // Every mode value, 0 or otherwise, makes the same loadQrCode call and returns Unit.
        switch (this.mode) {
            case 0:
                this.viewModel.loadQrCode();
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.loadQrCode();
                return kotlin.Unit.INSTANCE;
        }
    }
}
