/*
 * Orders values in the opposite direction of a wrapped ReversibleComparator by passing the
 * arguments to it in swapped order.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseComparator extends ReversibleComparator implements Serializable {
    public final ReversibleComparator comparator;

    public ReverseComparator(ReversibleComparator comparator) {
        super(0);
        this.comparator = comparator;
    }

    @Override
    public final ReversibleComparator reverse() {
        // Reversing returns the wrapped comparator itself, so reversing twice gives back the
        // original rather than a nested wrapper.
        return this.comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj2, obj);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseComparator) {
            ReverseComparator reverseComparator = (ReverseComparator) obj;
            if (this.comparator.equals(reverseComparator.comparator)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Negating keeps the hash distinct from the wrapped comparator's own hash (7 becomes -7),
        // except when that hash is 0.
        return -this.comparator.hashCode();
    }

    public final String toString() {
        String inner = String.valueOf(this.comparator);
        // String.valueOf yields "null" for a null, so inner is never null; an empty inner gives
        // just ".reverse()".
        return inner.length() != 0 ? inner.concat(".reverse()") : new String(".reverse()");
    }
}
