/*
 * Reports whether the device declares the fingerprint system feature, using the given
 * PackageManager.
 */
package unnamed;

import android.content.pm.PackageManager;

public abstract class BiometricSupport {
    public static boolean hasFingerprintHardware(PackageManager packageManager) {
        return packageManager.hasSystemFeature("android.hardware.fingerprint");
    }
}
