// Stand-in for the device's window extensions (androidx.window.extensions): the vendor interface.
package androidx.window.extensions;

public interface WindowExtensions {
    int getVendorApiLevel();
}
