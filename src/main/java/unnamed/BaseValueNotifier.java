/*
 * Holds one value under a lock and, when it changes, posts a snapshot of the listener set to the
 * host's executor for delivery; subclasses supply readValue, start and stop.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseValueNotifier {
    public Object value;
    public final NotifierHost host;
    public final Context appContext;
    public final Object lock;
    public final LinkedHashSet listeners;

    public BaseValueNotifier(Context context, NotifierHost host) {
        this.host = host;
        this.appContext = context.getApplicationContext();
        this.lock = new Object();
        this.listeners = new LinkedHashSet<>();
    }

    public final void setValue(Object newValue) {
        synchronized (lock) {
            Object oldValue = value;
            // Only an equal non-null value is ignored; when the current value is null every call
            // notifies, even one setting null again.
            if (oldValue != null && oldValue.equals(newValue)) {
                return;
            }
            value = newValue;
            // Listeners are copied while the lock is held, so delivery on the executor never
            // iterates the live set.
            List list = CollectionsKt.toList(this.listeners);
            host.executor.execute(new DispatchRunnable2(list, this, 13));
        }
    }

    public abstract Object readValue();

    public abstract void start();

    public abstract void stop();
}
