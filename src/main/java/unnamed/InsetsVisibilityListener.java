/*
 * Records in a shared AtomicBoolean whether bit 8 is set in the controllable insets mask, so code
 * on any thread can read the latest value.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean controllable;

    /**
     * The caller keeps this same AtomicBoolean and reads it; the listener only writes it.
     */
    public InsetsVisibilityListener(AtomicBoolean atomicBoolean) {
        controllable = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        // Type mask 8 is the IME inset type.
        controllable.set((i & 8) != 0);
    }
}
