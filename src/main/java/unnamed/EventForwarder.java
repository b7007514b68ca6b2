/*
 * Takes reports through onReport and posts each one to the registry's handler, wrapped in a
 * DelayedPost, instead of acting on it at once. forwardTo looks up the target client in the
 * registry's clients map by this forwarder's key, and hands the header to that client.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class EventForwarder implements ReportCallback {
    public final ClientRegistry host;
    public PendingTask pendingTask;
    public Set entries;
    public boolean dirty;
    public final ScopedGmsClient surface;
    public final ResourceCacheKey key;

    public EventForwarder(ClientRegistry registry, ScopedGmsClient client, ResourceCacheKey eventKey) {
        // The registry must not be null; the client and key are stored without checks.
        this.host = (ClientRegistry) Objects.requireNonNull(registry);
        this.pendingTask = null;
        this.entries = null;
        this.dirty = false;
        this.surface = client;
        this.key = eventKey;
    }

    public final void forwardTo(ParcelableHeader header) {
        // The lookup runs on each call, so clients added or removed after construction are seen;
        // if no client matches the key, the header is dropped without error.
        KeyedClient target = (KeyedClient) this.host.clients.get(this.key);
        if (target != null) {
            target.deliver(header);
        }
    }

    @Override
    public final void onReport(ParcelableHeader header) {
        this.host.handler.post(new DelayedPost(22, this, false, header));
    }
}
