/*
 * Reads the window extensions vendor API level without letting a missing or broken extension crash
 * the caller.
 */
package unnamed;

import android.util.Log;

import androidx.window.extensions.WindowExtensionsProvider;

public abstract class WindowExtensionsHelper {

    public static final String TAG = ClassInfo.of(WindowExtensionsHelper.class).getSimpleName();

    // Returns 0 when the window extensions are missing or unusable.
    public static int getVendorApiLevel() {
        // The policy is read once; debug messages are logged only when it equals LOG.
        ViolationPolicy logLevel = ExtensionsConfig.logPolicy;
        int vendorApiLevel = 0;
        try {
            vendorApiLevel = WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError noClassDefFoundError) {
            if (logLevel == ViolationPolicy.LOG) {
                Log.d(TAG, "Embedding extension version not found");
            }
        } catch (UnsupportedOperationException unused) {
            if (logLevel == ViolationPolicy.LOG) {
                Log.d(TAG, "Stub Extension");
            }
        } catch (NullPointerException unused2) {
            if (logLevel == ViolationPolicy.LOG) {
                Log.d(TAG, "Error with Extension implementation");
            }
        }
        return vendorApiLevel;
    }
}
