/*
 * Map view base that answers keys and values by delegating to the backing map of a ConcreteMap,
 * and throws rather than build its own entry set.
 */
package unnamed;

import java.util.Collection;

public abstract class BaseMapView extends ReadOnlyMap {
    @Override // unnamed.ReadOnlyMap
    public final ImmutableSetView createEntrySet() {
        throw new AssertionError("should never be called");
    }

    @Override // unnamed.ReadOnlyMap
    public final ImmutableSetView keySetView() {
        return ((ConcreteMap) this).backingMap.keySet();
    }

    @Override // unnamed.ReadOnlyMap
    public final Collection values() {
        return ((ConcreteMap) this).backingMap.values();
    }
}
