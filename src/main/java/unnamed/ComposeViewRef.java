/*
 * Holds an AbstractComposeView, set once at construction, so it can be passed wherever a
 * ComposeViewOwner is expected.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

public final class ComposeViewRef implements ComposeViewOwner {
    public final AbstractComposeView view;

    public ComposeViewRef(AbstractComposeView abstractComposeView) {
        this.view = abstractComposeView;
    }
}
