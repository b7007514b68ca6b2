/*
 * Holds two callback sets, active and pending, for one host component; both start empty.
 */
package unnamed;

import java.util.HashSet;

public final class CallbackRegistry {
    public final HashSet activeCallbacks = new HashSet();
    public final HashSet pendingCallbacks = new HashSet();
    public final ComponentDescriptor host;

    public CallbackRegistry(ComponentDescriptor componentDescriptor) {
        this.host = componentDescriptor;
    }
}
