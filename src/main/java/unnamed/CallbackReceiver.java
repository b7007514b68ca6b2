/*
 * CallbackHost whose runCallback invokes the callback field, which must be set before runCallback
 * is first called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackReceiver extends CallbackHost {

    public Function0 callback;

    @Override
    public final void runCallback() {
        callback.invoke();
    }

    public CallbackReceiver(BackCallbackBase OnBackPressedCallback) {
        super(OnBackPressedCallback);
    }
}
