/*
 * Base for a list of longs stored in a values array with a separate size count. It offers
 * bounds-checked reads, equality over the first size entries, a summed hash and a bracketed string
 * form. Slots of values at or beyond size are ignored by every method here.
 */
package unnamed;

public abstract class LongArrayList {

    /** Underlying storage array.  Will have length greater than or equal to size */
    public long[] values;

    /** Number of items currently stored in the list */
    public int size;

    public final long get(int index) {
      // Valid indexes run from 0 to size - 1. The return after the helper call is reached only if
      // that call returns.
      if (index < 0 || index >= size) {
        MediaComponentFactory.throwIndexOutOfBounds("Index must be between 0 and size");
        return 0L;
      }

      return values[index];
    }

    public final boolean equals(Object other) {
      // Only the size and the first size elements are compared; array capacity and the concrete
      // subclass do not matter.
      if (!(other instanceof LongArrayList)) return false;

      LongArrayList otherList = (LongArrayList) other;

      if (otherList.size != size) return false;

      long[] elements = values;
      long[] otherElements = otherList.values;

      gw3 subarrayIndices = MathUtils.rangeOf(0, size);

      int first = subarrayIndices.l;
      int last = subarrayIndices.m;

      // When the range is empty (first > last), the lists count as equal. Otherwise the loop stops
      // at the first unequal pair and returns false, or returns true once it has passed last.
      if (first<=last){
        while (elements[first]==otherElements[first]){
          if (first==last){
            return true;
          }
          first+=1;
        }
        return false;
      }
      return true;
    }

    public final int hashCode() {
      int hashCode = 0;
      long[] subarray = values;
      int subarraySize = size;

      for (int i = 0; i < subarraySize; i++) {
        long ele = subarray[i];
        // Each element contributes 31 times its hash. For example, [1, 2] gives 31 + 62 = 93, and
        // so does [2, 1].
        hashCode += Long.hashCode(ele) * 31;
      }

      return hashCode;
    }

    /**
     * Elements are joined with ", " inside brackets, so [1, 2] prints as "[1, 2]" and an empty
     * list as "[]".
     */
    public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append((CharSequence)"[");
      long[] elements = values;
      int i = 0;

      for (int count = size; i < count; ++i) {
        long element = elements[i];

        if (i != 0) {
          sb.append((CharSequence)", ");
        }

        if (i == -1) {
          sb.append((CharSequence)"...");
          break;
        }

        sb.append(element);
      }

      sb.append((CharSequence)"]");
      return sb.toString();
    }
}
