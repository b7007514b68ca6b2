/*
 * Combines two KeyedComparator instances into one comparator. It asks them in order and returns
 * the first nonzero answer, so the second comparator only breaks ties left by the first. Equality
 * and hashing follow the array contents in order.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundOrdering extends ReversibleComparator implements Serializable {
    public final Comparator[] comparators;

    public CompoundOrdering(KeyedComparator keyedComparator, KeyedComparator keyedComparator2) {
        super(0);
        Comparator[] comparatorArr = new Comparator[2];
        comparatorArr[0] = keyedComparator;
        comparatorArr[1] = keyedComparator2;
        this.comparators = comparatorArr;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = 0;
        // Walks the array in order. For example, if the first comparator returns 0 and the second
        // returns -3, the result is -3; if both return 0, the pair counts as tied and 0 is
        // returned.
        while (true) {
            Comparator[] comparatorArr = this.comparators;
            if (i >= comparatorArr.length) {
                return 0;
            }
            int compare = comparatorArr[i].compare(obj, obj2);
            if (compare != 0) {
                return compare;
            }
            i++;
        }
    }

    @Override // java.util.Comparator
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CompoundOrdering) {
            // Arrays.equals compares the two arrays element by element, so the same comparators in
            // a different order make the orderings unequal.
            return Arrays.equals(this.comparators, ((CompoundOrdering) obj).comparators);
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    public final String toString() {
        return ComposeNodeSetter.finishString(new StringBuilder("Ordering.compound("), Arrays.toString(this.comparators), ")");
    }
}
