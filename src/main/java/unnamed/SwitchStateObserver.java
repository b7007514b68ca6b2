/*
 * Subscribes itself at construction to an Observable2 built over a StateSupplier of the given
 * source, but ignores every state change it receives.
 */
package unnamed;

public final class SwitchStateObserver extends BackHandlerBase {
    public final Observable2 observable;

    public SwitchStateObserver(StateSource source) {
        Observable2 observable2 = new Observable2(new StateSupplier(source, 19));
        observable2.subscribe(this);
        this.observable = observable2;
    }

    @Override
    public final void onStateChanged(boolean state) {
        // Intentionally ignores state changes.
    }
}
