/*
 * Stores longs in a primitive array that grows on demand and offers them through the List
 * interface, boxing values at its edges, with getLong and append for direct primitive access. Only
 * the first size slots of elements are meaningful, and the rest is spare capacity. Every mutating
 * method here first calls checkMutable from the base class. The add, append, remove and
 * removeRange paths increment modCount, while set does not. The shared EMPTY_LIST is built with
 * the mutable flag false.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList2 extends MutableListBase implements RandomAccess, ProtoList, WritableList {
   public static final long[] EMPTY;
   public static final LongArrayList2 EMPTY_LIST;
   /**
    * Backing store whose length is the capacity, which may exceed size. The constructor keeps the
    * given array without copying it.
    */
   public long[] elements;
   public int size;

   public LongArrayList2(long[] elements, int size, boolean mutable) {
      super(mutable);
      this.elements = elements;
      this.size = size;
   }

   @Override
   public void add(int index, Object value) {
      // The value is unboxed before the mutability check, so a null or non-Long argument fails
      // first with NullPointerException or ClassCastException.
      long longValue = (Long)value;
      super.checkMutable();
      if (index >= 0) {
         int currentSize = this.size;
         // Inserting at index == size is allowed and appends.
         if (index <= currentSize) {
            int next = index + 1;
            long[] current = this.elements;
            int length = current.length;
            int factor = 3;
            // With spare room the tail shifts one slot right in place. Otherwise a larger array is
            // built and the tail is copied one slot past index, leaving a gap to fill.
            if (currentSize < length) {
               System.arraycopy(current, index, current, next, currentSize - index);
            } else {
               byte minimum = 10;
               int divisor = 2;
               int extra = 1;
               long[] grown = new long[CapacityMath.grow(length, factor, divisor, extra, minimum)];
               System.arraycopy(this.elements, 0, grown, 0, index);
               System.arraycopy(this.elements, index, grown, next, this.size - index);
               this.elements = grown;
            }

            this.elements[index] = longValue;
            int newSize = this.size + 1;
            this.size = newSize;
            ++this.modCount;
            return;
         }
      }

      // Reached for a negative index or for one beyond size.
      String message = IndexMessages.describe(this.size, index, (byte)13, "Index:", ", Size:");
      MediaComponentFactory.throwIndexOutOfBounds(message);
   }

   @Override
   public boolean addAll(Collection collection) {
      super.checkMutable();
      // Null check: a null collection raises NullPointerException here.
      collection.getClass();
      if (!(collection instanceof LongArrayList2)) {
         return super.addAll(collection);
      } else {
         LongArrayList2 other = (LongArrayList2)collection;
         int otherSize = other.size;
         if (otherSize == 0) {
            return false;
         } else {
            int currentSize = this.size;
            // The check uses subtraction so that currentSize + otherSize cannot overflow int. With
            // currentSize 10, for example, the other list may hold at most Integer.MAX_VALUE - 10
            // elements.
            if (Integer.MAX_VALUE - currentSize >= otherSize) {
               int newSize = currentSize + otherSize;
               long[] current = this.elements;
               if (newSize > current.length) {
                  // Grows to exactly newSize with no headroom, so the next append grows the array
                  // again.
                  this.elements = Arrays.copyOf(current, newSize);
               }

               System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
               this.size = newSize;
               ++this.modCount;
               return true;
            } else {
               throw new OutOfMemoryError();
            }
         }
      }
   }

   /**
    * Bounds-checked like get, but returns the primitive without boxing.
    */
   public final long getLong(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   @Override
   public boolean contains(Object value) {
      boolean found;
      // A value that is not a Long, such as Integer 5, is never found even when 5L is stored,
      // because indexOf rejects it.
      if (this.indexOf(value) != -1) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public LongArrayList2 copyWithCapacity(int capacity) {
      int currentSize = this.size;
      // capacity must be at least size. A zero capacity is possible only for an empty list and
      // reuses the shared EMPTY array. The copy is always mutable.
      if (capacity >= currentSize) {
         long[] copy;
         if (capacity == 0) {
            copy = EMPTY;
         } else {
            copy = Arrays.copyOf(this.elements, capacity);
         }

         return new LongArrayList2(copy, currentSize, true);
      } else {
         CacheHelper.fail();
         return null;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LongArrayList2)) {
         return super.equals(other);
      } else {
         LongArrayList2 list = (LongArrayList2)other;
         int currentSize = this.size;
         byte start = 0;
         if (currentSize != list.size) {
            return false;
         } else {
            long[] otherElements = list.elements;

            // Only the first size slots are compared, so leftover values in spare capacity do not
            // affect equality.
            for(int i = start; i < this.size; ++i) {
               if (this.elements[i] != otherElements[i]) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public void append(long value) {
      super.checkMutable();
      int currentSize = this.size;
      long[] current = this.elements;
      if (currentSize == current.length) {
         int capacity = CapacityMath.grow(current.length, 3, 2, 1, 10);
         long[] grown = new long[capacity];
         int count = this.size;
         System.arraycopy(current, 0, grown, 0, count);
         this.elements = grown;
      }

      long[] target = this.elements;
      // Post-increment: the value goes into the slot at the old size, and size grows by one.
      int position = this.size++;
      target[position] = value;
      ++this.modCount;
   }

   @Override
   public Object get(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   @Override
   public int hashCode() {
      int hash = 1;

      // This matches the List.hashCode formula applied to boxed Long elements. For example, [1]
      // gives 31 * 1 + 1 = 32, and an empty list gives 1.
      for(int i = 0; i < this.size; ++i) {
         long value = this.elements[i];
         byte[] emptyBytes = ByteArraySerializer.EMPTY_BYTES;
         // Each element is folded in the way Long.hashCode folds a long.
         hash = hash * 31 + (int)(value ^ value >>> 32);
      }

      return hash;
   }

   @Override
   public int indexOf(Object value) {
      if (!(value instanceof Long)) {
         return -1;
      } else {
         long target = (Long)value;
         int currentSize = this.size;

         for(int i = 0; i < currentSize; ++i) {
            if (this.elements[i] == target) {
               return i;
            }
         }

         return -1;
      }
   }

   @Override
   public boolean add(Object value) {
      this.append((Long)value);
      return true;
   }

   public final void checkIndex(int index) {
      // Valid indexes run from 0 to size - 1, so an empty list accepts none.
      if (index < 0 || index >= this.size) {
         String message = IndexMessages.describe(this.size, index, (byte)13, "Index:", ", Size:");
         MediaComponentFactory.throwIndexOutOfBounds(message);
      }

   }

   @Override
   public Object remove(int index) {
      super.checkMutable();
      this.checkIndex(index);
      long[] current = this.elements;
      long removed = current[index];
      int lastIndex = this.size - 1;
      // Removing the last element needs no shift. The slot it held is not cleared and stays as
      // unused capacity.
      if (index < lastIndex) {
         int next = index + 1;
         int count = lastIndex - index;
         System.arraycopy(current, next, current, index, count);
      }

      int newSize = this.size - 1;
      this.size = newSize;
      ++this.modCount;
      return removed;
   }

   @Override
   public void removeRange(int fromIndex, int toIndex) {
      super.checkMutable();
      // The range is half-open. With size 5, removeRange(1, 3) moves elements 3 and 4 into slots 1
      // and 2 and leaves size 3. Bounds beyond the order check are left to System.arraycopy.
      if (toIndex >= fromIndex) {
         long[] current = this.elements;
         int currentSize = this.size;
         System.arraycopy(current, toIndex, current, fromIndex, currentSize - toIndex);
         this.size -= toIndex - fromIndex;
         ++this.modCount;
      } else {
         MediaComponentFactory.throwIndexOutOfBounds("toIndex < fromIndex");
      }
   }

   @Override
   public Object set(int index, Object value) {
      long longValue = (Long)value;
      super.checkMutable();
      this.checkIndex(index);
      long[] current = this.elements;
      long previous = current[index];
      // Replacing a value is not a structural change, so modCount stays as it was.
      current[index] = longValue;
      return previous;
   }

   @Override
   public int size() {
      return this.size;
   }

   static {
      long[] empty = new long[0];
      EMPTY = empty;
      // The shared empty list is created immutable, so every mutating call on it reaches
      // checkMutable with the flag false.
      LongArrayList2 emptyList = new LongArrayList2(empty, 0, false);
      EMPTY_LIST = emptyList;
   }
}
