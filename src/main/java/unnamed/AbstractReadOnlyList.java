/*
 * Base for immutable lists: subclasses supply only get and getSize, and the rest of the List
 * contract is built by walking iterators over those two. Equality and hashing follow the
 * java.util.List rules, so an instance equals any List that holds equal elements in the same
 * order. Every mutating method throws UnsupportedOperationException. iterator, listIterator and
 * subList return read-only helper objects bound to this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractReadOnlyList extends FeedItemList implements List {
   /**
    * Equals Integer.MAX_VALUE minus 8.
    */
   private static final int maxArraySize = 2147483639;
   public static final ReadOnlyListCompanion Companion = new ReadOnlyListCompanion();

   public AbstractReadOnlyList() {}

   @Override
   public abstract Object get(int index);

   @Override
   public abstract int getSize();

   @Override
   public void add(int index, Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean addAll(int index, Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof List)) {
         return false;
      } else {
         ReadOnlyListCompanion companion = Companion;
          Collection collection = (Collection) other;
         companion.getClass();
         // Sizes are compared first so the loop can advance both iterators in lockstep without
         // running one past its end. Elements are matched with a null-safe equality, so two nulls
         // count as equal.
         if (this.size() == collection.size()) {
            Iterator otherIterator = collection.iterator();
             Iterator iterator = this.iterator();

            do {
               if (!iterator.hasNext()) {
                  return true;
               }
            } while(kotlin.jvm.internal.Intrinsics.areEqual(iterator.next(), otherIterator.next()));
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      Companion.getClass();
      Iterator iterator = this.iterator();

      int result;
      Object element;
      // Standard list hash: start at 1, then for each element multiply by 31 and add its hash,
      // with null adding 0. For [1, 2] this gives (31 + 1) * 31 + 2 = 994.
      for(result = 1; iterator.hasNext(); result = result * 31 + (element != null ? element.hashCode() : 0)) {
         element = iterator.next();
      }

      return result;
   }

   @Override
   public int indexOf(Object element) {
      Iterator iterator = this.iterator();

      for(int index = 0; iterator.hasNext(); ++index) {
         if (kotlin.jvm.internal.Intrinsics.areEqual(iterator.next(), element)) {
            return index;
         }
      }

      return -1;
   }

   @Override
   public Iterator iterator() {
      return new ReadOnlyIterator(this, 0);
   }

   @Override
   public int lastIndexOf(Object element) {
      ListIterator iterator = this.listIterator(this.size());

      do {
         if (!iterator.hasPrevious()) {
            return -1;
         }
      } while(!kotlin.jvm.internal.Intrinsics.areEqual(iterator.previous(), element));

      // The cursor starts after the last element and steps backwards, so the first match is the
      // last occurrence. After previous() returns it, nextIndex() is that element's own position.
      // For [a, b, a], searching for a moves the cursor from 3 back to 2, and 2 is returned.
      return iterator.nextIndex();
   }

   @Override
   public ListIterator listIterator() {
      return new ReadOnlyListIterator(this, 0);
   }

   @Override
   public Object remove(int index) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object set(int index, Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public List subList(int fromIndex, int toIndex) {
      return new ReadOnlySubList(this, fromIndex, toIndex);
   }

   @Override
   public ListIterator listIterator(int index) {
      return new ReadOnlyListIterator(this, index);
   }

   public AbstractReadOnlyList(int marker) {}
}
