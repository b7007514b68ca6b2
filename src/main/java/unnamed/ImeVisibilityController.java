/*
 * Drives the on-screen keyboard for an attached View through its WindowInsetsController. When the
 * view or its controller is missing, it falls back to the MultiTypeHolder behaviour. hideKeyboard
 * hides the input method, and requestFocusIfNeeded shows it before handing over to the superclass.
 * view must be set before either call for the insets path to be used.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends MultiTypeHolder {
    public View view;

    public ImeVisibilityController(Object o, int i) {
        super(o, i);
    }

    @Override // unnamed.MultiTypeHolder
    public final void hideKeyboard() {
        View view = this.view;
        WindowInsetsController windowInsetsController = view == null ? null : view.getWindowInsetsController();
        if (windowInsetsController == null) {
            super.hideKeyboard();
            return;
        }
        // While the call runs, a listener holding a fresh false flag is registered. The
        // InputMethodManager hide runs only if that flag is still false. The listener is removed
        // before the final hide of the IME insets.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        InsetsVisibilityListener insetsVisibilityListener = new InsetsVisibilityListener(atomicBoolean);
        windowInsetsController.addOnControllableInsetsChangedListener(insetsVisibilityListener);
        if (!atomicBoolean.get() && view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        windowInsetsController.removeOnControllableInsetsChangedListener(insetsVisibilityListener);
        windowInsetsController.hide(WindowInsets.Type.ime());
    }

    @Override // unnamed.MultiTypeHolder
    public final void requestFocusIfNeeded() {
        View view = this.view;
        // The InputMethodManager query runs only below API 33; the insets show and the superclass
        // call run on every version.
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController windowInsetsController = view == null ? null : view.getWindowInsetsController();
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        super.requestFocusIfNeeded();
    }
}
