// Stand-in for the device's window extensions (androidx.window.extensions), which only a vendor's
// system image provides: this host has none, so asking for them fails the way a stub library does.
package androidx.window.extensions;

public final class WindowExtensionsProvider {
    private WindowExtensionsProvider() {
    }

    public static WindowExtensions getWindowExtensions() {
        throw new UnsupportedOperationException("no vendor window extensions on this host");
    }
}
