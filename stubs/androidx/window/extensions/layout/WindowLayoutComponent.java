// Stand-in for the device's window extensions (androidx.window.extensions): the folding-feature
// component a vendor would hand out; nothing on this host implements it.
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
