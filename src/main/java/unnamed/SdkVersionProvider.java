/*
 * Singleton that reports the running device's Android API level from Build.VERSION.
 */
package unnamed;

public final class SdkVersionProvider {
    public static final SdkVersionProvider INSTANCE = new SdkVersionProvider();

    public final int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }
}
