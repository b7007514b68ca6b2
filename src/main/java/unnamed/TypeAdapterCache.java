/*
 * Shared per-class cache of message adapters. get returns a cached adapter, or builds one from the
 * class's layout, choosing a prototype-based or layout-based adapter by a flag bit. It stores the
 * new adapter with putIfAbsent so that concurrent callers settle on one instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class TypeAdapterCache {
    public static final TypeAdapterCache INSTANCE = new TypeAdapterCache();
    public final ConcurrentHashMap<Class<?>, MessageAdapter> cache = new ConcurrentHashMap();
    public final DelegatingWrapper delegate = new DelegatingWrapper(2);

    public final MessageAdapter get(Class cls) {
        MessageAdapter messageAdapter;
        MessageAdapter messageAdapter2 = this.cache.get(cls);
        if (messageAdapter2 != null) {
            return messageAdapter2;
        }
        DelegatingWrapper delegatingWrapper = this.delegate;
        AppHelper appHelper = ProtoDefaults.DEFAULT_HELPER;
        delegatingWrapper.getClass();
        MessageLayout layout = ((MessageLayoutLookup) delegatingWrapper.lookup).layoutFor(cls);
        // Flag bit 2 picks the prototype-based adapter over the layout-based one
        if ((layout.flags & 2) == 0) {
            // layoutKind() - 1 != 1 means every kind except 2 gets ExtensionSupport.DEFAULT, and
            // kind 2 gets null.
            messageAdapter = LayoutAdapter.create(layout, appHelper,
                    layout.layoutKind() - 1 != 1 ? ExtensionSupport.DEFAULT : null);
        } else {
            messageAdapter = new PrototypeAdapter(appHelper, layout.prototype);
        }
        // If two threads miss at the same time, both build an adapter, but whichever was stored
        // first is returned to both and the other is dropped.
        MessageAdapter messageAdapterPutIfAbsent = this.cache.putIfAbsent(cls, messageAdapter);
        return messageAdapterPutIfAbsent == null ? messageAdapter : messageAdapterPutIfAbsent;
    }
}
