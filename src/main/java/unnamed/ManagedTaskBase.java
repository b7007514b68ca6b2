/*
 * Base for view-model tasks whose cancel releases the session store of their AppMeasurementHost.
 */
package unnamed;

public abstract class ManagedTaskBase extends ViewModelBase {
    @Override
    public final void cancel() {
        // cancel casts viewModelHost and throws ClassCastException if the host is some other type.
        SessionStore sessionStore = ((AppMeasurementHost) this.viewModelHost).store;
        AppMeasurementHost.requireStore(sessionStore);
        sessionStore.release();
    }

    public ManagedTaskBase(AppMeasurementHost host) {
        super(host);
    }
}
