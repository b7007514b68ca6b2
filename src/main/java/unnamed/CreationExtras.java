/*
 * A value type wrapping an insertion-ordered map of extras, where equality, hashing and text all
 * derive from that map.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    public final boolean equals(Object obj) {
        // Equality is final and checks only the base type, so two different subclasses with equal
        // maps compare equal.
        if (!(obj instanceof CreationExtras)) {
            return false;
        }
        LinkedHashMap linkedHashMap = ((CreationExtras) obj).extras;
        LinkedHashMap linkedHashMap2 = this.extras;
        return Equality.areEqual(linkedHashMap2, linkedHashMap);
    }

    public final int hashCode() {
        // A map's hash is the sum of its entry hashes, so insertion order does not affect it.
        return this.extras.hashCode();
    }

    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ")";
    }
}
