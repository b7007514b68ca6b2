/*
 * Lets a Comparator2 act as a ReversibleComparator: compare, hashCode and toString all forward to
 * the wrapped comparator.
 */
package unnamed;

import java.io.Serializable;

public final class ComparatorWrapper extends ReversibleComparator implements Serializable {
  public final Comparator2 comparator;

  public ComparatorWrapper(Comparator2 comparator) {
    super(0);
    this.comparator = comparator;
  }

  @Override
  public final int compare(Object a, Object b) {
    return comparator.compare(a, b);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof ComparatorWrapper) {
      ComparatorWrapper c = (ComparatorWrapper) o;
      // Compares the wrapped comparators by reference, so two wrappers are equal only when they
      // hold the very same comparator instance.
      return this.comparator == c.comparator;
    }

    return false;
  }

  @Override
  public final int hashCode() {
    return comparator.hashCode();
  }

  @Override
  public final String toString() {
    return comparator.toString();
  }
}
