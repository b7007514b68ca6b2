/*
 * Pairs an owning CoroutineScopeHolder with an insertion-ordered, duplicate-free set of
 * subscriptions that starts empty.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SubscriptionRegistry {

    public final CoroutineScopeHolder owner;
    public final LinkedHashSet subscriptions;

    public SubscriptionRegistry(CoroutineScopeHolder owner) {
        this.owner = owner;
        this.subscriptions = new LinkedHashSet();
    }
}
