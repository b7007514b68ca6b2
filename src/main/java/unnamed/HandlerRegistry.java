/*
 * Keeps a map from a class key to a concurrent map of handler type to descriptor, plus a queue of
 * pending events. registerDefaults creates the AutoPlayPolicy entry on first use. It then stores
 * the default type-to-descriptor pair, replacing any earlier descriptor for that type.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class HandlerRegistry implements HandlerSubscriber, EventPublisher {

    public final HashMap handlers;

    public ArrayDeque pendingEvents;

    public HandlerRegistry() {

        RegistryDefaults defaults = RegistryDefaults.INSTANCE;

        this.handlers = new HashMap();

        this.pendingEvents = new ArrayDeque();
    }

    public final void registerDefaults() {

        HandlerDescriptor descriptor = HandlerDescriptor.DEFAULT;

        HandlerType type = HandlerType.DEFAULT;

        // Locking on this makes the check-then-put on the plain HashMap atomic among callers that
        // also synchronize on this registry.
        synchronized (this) {

            HashMap handlers = this.handlers;

            if (!handlers.containsKey(AutoPlayPolicy.class)) {

                handlers.put(AutoPlayPolicy.class, new ConcurrentHashMap());
            }

            Object handlerMap = handlers.get(AutoPlayPolicy.class);

            ((ConcurrentHashMap) handlerMap).put(type, descriptor);
        }
    }
}
