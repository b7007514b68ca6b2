/*
 * Static helpers for taking control of window insets animations through the platform
 * WindowInsetsController.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsController;

public abstract class WindowInsetsAnimationHelper {
    /**
     * An unchecked cast: an argument that is not a listener throws ClassCastException.
     */
    public static WindowInsetsAnimationControlListener toControlListener(Object listener) {
        return (WindowInsetsAnimationControlListener) listener;
    }

    public static void controlInsetsAnimation(
            WindowInsetsController windowInsetsController, int types,
            CancellationSignal cancellationSignal,
            WindowInsetsAnimationControlListener listener) {

        // The duration of -1 and the null interpolator are fixed here; types, the cancellation
        // signal and the listener come from the caller.
        windowInsetsController.controlWindowInsetsAnimation(
                types, -1L, null, cancellationSignal, listener);
    }
}
