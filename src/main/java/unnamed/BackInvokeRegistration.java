/*
 * Ties one back-invoked callback to an OnBackInvokedDispatcher at a fixed priority and adds or
 * removes it as setEnabled is called, so the dispatcher never gets the same callback registered
 * twice.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackInvokeRegistration extends BackHandlerBase {
    /**
     * Set after registering and cleared after unregistering, so repeating setEnabled(true) or
     * setEnabled(false) does nothing.
     */
    public boolean registered;
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;

    public BackInvokeRegistration(OnBackInvokedDispatcher onBackInvokedDispatcher, int priority) {
        this.dispatcher = onBackInvokedDispatcher;
        this.priority = priority;
        
        int sdk = Build.VERSION.SDK_INT;
        // SDK level exactly 33 gets a BackCallbackAdapter; every other level, higher ones
        // included, gets a BackInvokeCallback, and both receive this object.
        this.callback = ((sdk == 33) ? new BackCallbackAdapter(this, 1) : new BackInvokeCallback(this));
    }

    // 按 enabled 注册或注销返回回调，避免重复注册
    @Override
    public final void setEnabled(boolean enabled) {
        if (enabled && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, this.callback);
            this.registered = true;
        } else if (!enabled && this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(this.callback);
            this.registered = false;
        }
    }
}
