/*
 * Static helpers that fetch the KeyguardManager from a Context and ask it whether the device is
 * secured; getSystemService may return null.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

public abstract class DeviceSecurity {
    public static KeyguardManager getKeyguardManager(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public static boolean isDeviceSecure(KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }
}
