/*
 * Exposes a list view over the first size slots of an array and hands that array straight to the
 * ListView base through the internal accessors, always starting at index 0. EMPTY shares one
 * zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class ArrayImmutableList extends ListView {
   /**
    * Only slots 0 to size - 1 are part of the list, so the array may be longer than size.
    */
   public final transient Object[] array;
   public final transient int size;
   public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0], 0);

   @Override
   public final int writeTo(int offset, Object[] destination) {
      Object[] array = this.array;
      int size = this.size;
      // Copies size elements into destination starting at offset and returns the next free index.
      // For example, offset 3 with size 4 returns 7.
      System.arraycopy(array, 0, destination, offset, size);
      return offset + size;
   }

   @Override
   public final Object[] internalArray() {
      return this.array;
   }

   @Override
   public final int internalLength() {
      return this.size;
   }

   @Override
   public final int internalArrayStart() {
      return 0;
   }

   @Override
   public final Object get(int index) {
      // The index is checked against size, not array.length, so slots past size cannot be read.
      Notifier.checkElementIndex(index, this.size);
      Object element = this.array[index];
      // A null slot throws here instead of being returned.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final boolean isPartialView() {
      return false;
   }

   public ArrayImmutableList(Object[] array, int size) {
      this.array = array;
      this.size = size;
   }
}
