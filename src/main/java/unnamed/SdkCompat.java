package unnamed;

import android.os.Build;

public abstract class SdkCompat {
    public static final int BASE;

    static {
        // BASE is always 0. The extension-version results are read only on API 30+ and then
        // discarded.
        BASE = 0;
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            ExtensionVersionHelper.getVersion(30);
        }
        if (i >= 30) {
            ExtensionVersionHelper.getVersion(31);
        }
        if (i >= 30) {
            ExtensionVersionHelper.getVersion(33);
        }
        if (i >= 30) {
            ExtensionVersionHelper.getVersion(1000000);
        }
    }
}
