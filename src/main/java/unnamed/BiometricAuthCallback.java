/*
 * Forwards platform BiometricPrompt callbacks to an androidx BiometricViewModel reached through a
 * weak reference, so a model that has been collected simply drops the event. Each callback reads
 * the model first and writes to it only while the model reports it is awaiting a result. Errors
 * are also dropped while a device-credential confirmation is running. On success the callback
 * releases a crypto object that wraps nothing (API 30 and later), works out a result type, and
 * stores an AuthResult on the model.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;

import androidx.biometric.BiometricViewModel;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * The holder must be a ViewModelWeakRef, because every callback casts it to that type and
     * would throw ClassCastException otherwise.
     */
    public final ModelHolder holder;

    public BiometricAuthCallback(ModelHolder modelHolder) {
        this.holder = modelHolder;
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        Object obj = ((ViewModelWeakRef) this.holder).modelRef.get();
        if (obj != null && !((BiometricViewModel) obj).isConfirmingDeviceCredential()
                && ((BiometricViewModel) obj).isAwaitingResult()) {
            ((BiometricViewModel) obj).setAuthenticationError(new AuthenticationError(i, charSequence));
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        // A failed attempt does not end the prompt; it only raises a pending-failure flag on a
        // live, waiting model.
        BiometricViewModel biometricViewModel = (BiometricViewModel) ((ViewModelWeakRef) this.holder).modelRef.get();
        if (biometricViewModel != null && biometricViewModel.isAwaitingResult()) {
            biometricViewModel.setAuthenticationFailurePending(true);
        }
    }

    /**
     * Help hints are ignored, so nothing reaches the model for them.
     */
    @Override
    public final void onAuthenticationHelp(int i, CharSequence charSequence) {
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        int i;
        if (authenticationResult != null) {
            BiometricPrompt.CryptoObject cryptoObject = authenticationResult.getCryptoObject();
            if (cryptoObject != null) {
                boolean z = true;
                // z ends up false only when the crypto object holds no Cipher, no Mac and no
                // Signature.
                if (CryptoHelper.getCipher(cryptoObject) == null && CryptoHelper.getMac(cryptoObject) == null && CryptoHelper.getSignature(cryptoObject) == null) {
                    z = false;
                }
                if (!z && Build.VERSION.SDK_INT >= 30) {
                    CryptoCleanup.release(cryptoObject);
                }
            }
        }
        // The result type comes from the result on API 30 and later, or is -1 if the result is
        // null. API 29 gives -1, and anything older gives 2.
        int i2 = Build.VERSION.SDK_INT;
        if (i2 >= 30) {
            if (authenticationResult != null) {
                i = AuthResultHelper.getType(authenticationResult);
            } else {
                i = -1;
            }
        } else if (i2 != 29) {
            i = 2;
        } else {
            i = -1;
        }
        AuthResult authResult = new AuthResult();
        Object obj = ((ViewModelWeakRef) this.holder).modelRef.get();
        if (obj != null && ((BiometricViewModel) obj).isAwaitingResult()) {
            // When the type is -1, the model's inferred result type is queried before a fresh
            // AuthResult is stored.
            if (i == -1) {
                ((BiometricViewModel) obj).getInferredAuthenticationResultType();
                authResult = new AuthResult();
            }
            ((BiometricViewModel) obj).setAuthenticationResult(authResult);
        }
    }
}
