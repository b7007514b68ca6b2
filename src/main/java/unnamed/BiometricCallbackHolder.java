/*
 * Holds a fixed handler reference set at construction, plus a BiometricPrompt callback slot that
 * starts null and may be reassigned.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricCallbackHolder {
    public BiometricPrompt.AuthenticationCallback authCallback;
    public final ViewModelWeakRef callbackHandler;

    public BiometricCallbackHolder(ViewModelWeakRef viewModelWeakRef) {
        this.callbackHandler = viewModelWeakRef;
    }
}
