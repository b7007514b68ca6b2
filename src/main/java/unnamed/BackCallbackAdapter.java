/*
 * Adapts the platform back callback to one of three target kinds chosen at construction, so one
 * class can be registered for each kind.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Forwards a back invocation to the wrapped target; the variant selects the target's type.
 */
public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int variant;
    public final Object target;

    public BackCallbackAdapter(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        switch (this.variant) {
            case 0:
                ((NavigationHost) this.target).handleBack();
                break;
            case 1:
                ((BackInvokeRegistration) this.target).dispatchBack();
                break;
            // Variants other than 0 and 1 run the target as a Runnable; a target of the wrong type
            // throws ClassCastException only when back fires.
            default:
                ((Runnable) this.target).run();
                break;
        }
    }
}
