/*
 * Handler that forwards the reason given to j to a ViewModelCallbackRef at most once, however
 * often or from however many threads j is called; i reports true for it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends ErrorReporter2 {

    private volatile int _invoked$volatile;
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");

    public final ViewModelCallbackRef handler;

    public InvokeOnceHandler(ViewModelCallbackRef handler) {
        this.handler = handler;
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean i() {
        return true;
    }

    @Override
    public final void j(Throwable reason) {
        // The atomic switch from 0 to 1 lets only the first caller through, and every later call
        // sees 1 and returns.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(reason);
        }
    }
}
