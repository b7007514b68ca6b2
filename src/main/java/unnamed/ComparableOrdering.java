/*
 * A serializable comparator for Comparable values, kept as two shared instances for natural and
 * reversed order that map onto each other through reverse().
 */
package unnamed;

import java.io.Serializable;

public final class ComparableOrdering extends ReversibleComparator implements Serializable {
    public static final ComparableOrdering NATURAL = new ComparableOrdering(0);
    public static final ComparableOrdering REVERSE = new ComparableOrdering(1);
    public final int kind;

    public ComparableOrdering(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override // unnamed.ReversibleComparator
    public final ReversibleComparator reverse() {
        switch (this.kind) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // Both arguments are null-checked, so a null value throws NullPointerException.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            }
            default: {
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                comparable.getClass();
                // Only the first argument is null-checked here. Identical references give 0
                // without calling compareTo; otherwise the arguments are swapped, so compare(1, 2)
                // returns 2.compareTo(1), which is positive.
                return comparable == comparable2 ? 0 : comparable2.compareTo(comparable);
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }
}
