/*
 * Orders two objects by applying a Guava Function to each and comparing the resulting keys with
 * the wrapped BaseOrdering. Equality, hashing and the text form all rest on that same key-function
 * and ordering pair.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class KeyedComparator extends BaseOrdering implements Serializable {
    public final com.google.common.base.Function keyFunction;
    public final BaseOrdering comparator;

    public KeyedComparator(com.google.common.base.Function keyFunction, BaseOrdering comparator) {
        super(0);
        this.keyFunction = keyFunction;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        Object keyLeft = keyFunction.apply(left);
        Object keyRight = keyFunction.apply(right);
        // The result is exactly what comparator says about the two keys, so the order, ties
        // included, comes from the keys alone.
        return comparator.compare(keyLeft, keyRight);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        if (object instanceof KeyedComparator) {
            KeyedComparator other = (KeyedComparator) object;
            // Two instances are equal only when both the key function and the ordering are equal.
            return keyFunction.equals(other.keyFunction) && comparator.equals(other.comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two members that equals compares, so equal instances always share a hash
        // code.
        return Arrays.hashCode((new Object[]{keyFunction, comparator}));
    }

    @Override
    public final String toString() {
        return comparator + ".onResultOf(" + keyFunction + ")";
    }
}
