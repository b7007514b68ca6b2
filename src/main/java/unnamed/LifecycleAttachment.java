/*
 * Ties a saved-state holder to a lifecycle under a string tag. attach registers this object as a
 * lifecycle observer and registers the holder's saver with the registry. The ON_DESTROY event
 * clears the attached flag and removes the observer. attach must not be called twice before
 * destruction; a second call is reported as an error and changes nothing.
 */
package unnamed;

public final class LifecycleAttachment implements StateChangeObserver, AutoCloseable {
    public final String tag;
    public final SavedStateHolder holder;
    /**
     * Tracks whether attach has run since the last ON_DESTROY, which guards against double
     * registration.
     */
    public boolean attached;

    public LifecycleAttachment(final String tag, final SavedStateHolder holder) {
        this.tag = tag;
        this.holder = holder;
    }

    public final void attach(final ObservableLifecycle lifecycle, final StateRegistry registry) {
        // The getClass calls throw NullPointerException early if either argument is null, before
        // any state changes.
        registry.getClass();
        lifecycle.getClass();
        if (!this.attached) {
            this.attached = true;
            lifecycle.addObserver(this);
            // The holder's saver is registered under tag, so the tag must be unique within the
            // registry.
            registry.register(this.tag, (SaverRecord)this.holder.provider.saver);
            return;
        }
        // A repeat call adds no second observer and no second registration; it only reports the
        // error.
        ErrorReporter.report("Already attached to lifecycleOwner");
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(final LifecycleProvider lifecycleProvider, final LifecycleEvent lifecycleEvent) {
        // Only ON_DESTROY is handled. Resetting attached lets a later attach call succeed again.
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            lifecycleProvider.getLifecycle().removeObserver(this);
        }
    }
}
