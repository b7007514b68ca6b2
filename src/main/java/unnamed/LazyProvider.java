/*
 * Holds a ValueProvider that may still be the UNSET_SENTINEL placeholder, and lets listeners
 * subscribe before the real value is set. addListener delivers at once when a value is present;
 * otherwise it chains the listener onto callbacks under the object lock.
 */
package unnamed;

public final class LazyProvider implements ValueProvider {
    public static final MediaComponentFactory DEFAULT_FACTORY = new MediaComponentFactory(21);
    public static final PlaceholderProvider UNSET_SENTINEL = new PlaceholderProvider(5);

    public EventCallback2 callbacks;

    /**
     * Volatile, so the unlocked read in addListener sees a published value without taking the
     * lock.
     */
    public volatile ValueProvider value;

    public LazyProvider(MediaComponentFactory callbacks, ValueProvider value) {
        this.callbacks = callbacks;
        this.value = value;
    }

    public final void addListener(EventCallback2 listener) {
        ValueProvider value = this.value;
        PlaceholderProvider sentinel = UNSET_SENTINEL;
        // Fast path that needs no lock once a value is present.
        if (value != sentinel) {
            listener.onEvent(value);
            return;
        }
        ValueProvider available;
        synchronized (this) {
            value = this.value;
            // Rechecked under the lock, because the value may have been set after the first read.
            if (value != sentinel) {
                available = value;
            } else {
                // Queue the listener until a value is set.
                EventCallback2 callbacks = this.callbacks;
                this.callbacks = new CallbackDispatcher2(callbacks, listener, 17);
                available = null;
            }
        }
        if (available != null) {
            // The listener runs outside the lock.
            listener.onEvent(value);
        }
    }

    @Override
    public final Object get() {
        // Delegates to whichever provider is current, which is the sentinel until a value is set.
        return value.get();
    }
}
