/*
 * Exposes a set of ids through IdSetProvider, keeping the given set reference itself.
 */
package unnamed;

import java.util.Set;

public final class IdSetHolder implements IdSetProvider {
    public final Set ids;

    public IdSetHolder(Set set) {
        this.ids = set;
    }
}
