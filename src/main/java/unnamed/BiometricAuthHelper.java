/*
 * Static pass-through that returns the platform BiometricManager's status code for the given
 * authenticator flags.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricAuthHelper {
   public static int canAuthenticate(final BiometricManager biometricManager, final int authenticators) {
      return biometricManager.canAuthenticate(authenticators);
   }
}
