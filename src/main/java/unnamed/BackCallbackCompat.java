/*
 * Adapts the platform predictive-back API: finds a view's back dispatcher, wraps a Runnable as a
 * back callback, and registers or unregisters that callback on a dispatcher.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackCompat {
    public static OnBackInvokedDispatcher findDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createCallback(Runnable runnable) {
        Objects.requireNonNull(runnable);
        // The runnable is checked for null here, so a null runnable fails when the callback is
        // created rather than later on a back gesture.
        return new BackCallbackAdapter(runnable, 2);
    }

    /**
     * Both arguments are untyped and cast here, so passing anything other than a dispatcher and a
     * callback throws ClassCastException; the callback is registered with the positive priority
     * 1000000.
     */
    public static void registerCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) obj2);
    }

    public static void unregisterCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj2);
    }
}
