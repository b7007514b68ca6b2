/*
 * Forwards window insets to View.dispatchApplyWindowInsets and returns the insets that call
 * yields.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsDispatcher {

    public static WindowInsets dispatchWindowInsets(View view, WindowInsets windowInsets) {

        int flags = WindowInsetsConstants.FLAGS;

        windowInsets = view.dispatchApplyWindowInsets(windowInsets);

        return windowInsets;
    }
}
