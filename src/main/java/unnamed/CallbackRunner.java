/*
 * Wraps a stored handler and its event as a no-argument Kotlin function: invoking it passes the
 * event to the handler and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Function0 {
    /**
     * Stored at construction and switched on in invoke, though every branch makes the same handler
     * call, so its value does not change the outcome.
     */
    public final int kind;
    public final NavigationEventHandlerRef state;

    public CallbackRunner(NavigationEventHandlerRef navigationEventHandlerRef, int i) {
        this.kind = i;
        this.state = navigationEventHandlerRef;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        NavigationEventHandlerRef navigationEventHandlerRef = this.state;
        switch (i) {
            case 0:
                // The handler and event are read from the shared reference at call time, not
                // copied at construction.
                navigationEventHandlerRef.handler.invoke(navigationEventHandlerRef.event);
                break;
            case 1:
                navigationEventHandlerRef.handler.invoke(navigationEventHandlerRef.event);
                break;
            default:
                navigationEventHandlerRef.handler.invoke(navigationEventHandlerRef.event);
                break;
        }
        return unitValue;
    }
}
