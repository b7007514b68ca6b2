/*
 * Adds nothing of its own. It hands the window layout component and the typed holder straight to
 * the base adapter.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class ExtensionWindowLayoutAdapter extends BaseWindowLayoutAdapter {
    public ExtensionWindowLayoutAdapter(WindowLayoutComponent windowLayoutComponent, TypedHolder typedHolder) {
        super(windowLayoutComponent, typedHolder);
    }
}
