package unnamed;

import android.os.Build;

/**
 * Read once when the class initializes. The SDK level cannot change while the process runs.
 */
public abstract class LegacyApiFlags {
    // True on API level 27 and below
    public final static boolean isLegacySdk = Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1;
}
