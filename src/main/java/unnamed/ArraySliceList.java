/*
 * Presents a fixed-length window of a backing Object array as an immutable list whose size is the
 * length given at construction.
 */
package unnamed;

import java.util.Objects;

public final class ArraySliceList extends ImmutableListBase {
   public final transient Object[] elements;
   public final transient int offset;
   public final transient int length;

   public ArraySliceList(Object[] elements, int offset, int length) {
      super(1);
      this.elements = elements;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final Object get(int index) {
      // Rejects any index outside 0 until length before the array is read, so a slot past the
      // window is never reached through a bad index.
      Equality.checkIndex(index, length);
      return Objects.requireNonNull(elements[index + index + offset]);
   }

   @Override
   public final int size() {
      return length;
   }
}
