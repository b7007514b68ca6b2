/*
 * Holds a base constant that is always 0 and, when the class loads, queries several SDK extension
 * versions.
 */
package unnamed;

import android.os.Build;

public abstract class SdkCompat {
    public static final int BASE;

    static {
        BASE = 0;
        int i = Build.VERSION.SDK_INT;
        // SdkExtensions exists only from API 30, so each query is guarded. The returned versions
        // are not stored.
        if (i >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(30);
        }
        if (i >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(31);
        }
        if (i >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(33);
        }
        if (i >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(1000000);
        }
    }
}
