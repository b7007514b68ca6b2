/*
 * Live list view over part of another list. Every index is shifted by offset into the backing
 * list. The end index moves with each add or remove made through the view, so the view keeps
 * covering the same elements. A view made by subList uses this view as its backing list, so edits
 * to that view pass through these methods and keep both ends current.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * View of the range [offset, size) of a backing list; {@code size} is the end index in the backing list.
 */
public final class SubList implements List, ConfigurableSource {

   public final List base;
   public final int offset;
   public int size;

   public SubList(List base, int offset, int size) {
      this.base = base;
      this.offset = offset;
      this.size = size;
   }

   @Override
   public final boolean add(Object element) {
      // Inserts at the view's end inside the backing list; for example, offset 2 and end 5 insert
      // at backing index 5 and move the end to 6.
      int index = this.size++;
      this.base.add(index, element);
      return true;
   }

   @Override
   public final void add(int index, Object element) {
      this.base.add(index + this.offset, element);
      ++this.size;
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      elements.getClass();
      this.base.addAll(index + this.offset, elements);
      this.size = this.size + elements.size();
      // Reports a change whenever the collection is non-empty, without checking what the backing
      // addAll returned.
      return elements.size() > 0;
   }

   @Override
   public final boolean addAll(Collection elements) {
      elements.getClass();
      this.base.addAll(this.size, elements);
      this.size = this.size + elements.size();
      return elements.size() > 0;
   }

   @Override
   public final void clear() {
      int end = this.size;
      int start = this.offset;
      // Removes from the last index down to offset, so earlier positions do not shift while
      // looping; for example, offset 2 and end 5 remove backing indexes 4, 3, then 2.
      if (start <= end - 1) {
         while (true) {
            this.base.remove(end - 1);
            if (end - 1 == start) {
               break;
            }

            end += -1;
         }
      }

      this.size = start;
   }

   @Override
   public final boolean contains(Object element) {
      int end = this.size;

      for(int index = this.offset; index < end; ++index) {
         if (kotlin.jvm.internal.Intrinsics.areEqual(this.base.get(index), element)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean containsAll(Collection elements) {
      elements.getClass();
      Iterator iterator = elements.iterator();

      do {
         if (!iterator.hasNext()) {
            return true;
         }
      } while(this.contains(iterator.next()));

      return false;
   }

   @Override
   public final Object get(int index) {
      ListChecks.checkElementIndex(index, this);
      return this.base.get(index + this.offset);
   }

   @Override
   public final int indexOf(Object element) {
      int end = this.size;
      int index = this.offset;

      for(int start = index; index < end; ++index) {
         if (kotlin.jvm.internal.Intrinsics.areEqual(this.base.get(index), element)) {
            // Converts the backing index to a view index; for example, a match at backing index 5
            // with offset 3 gives 2.
            return index - start;
         }
      }

      return -1;
   }

   @Override
   public final boolean isEmpty() {
      return this.size == this.offset;
   }

   @Override
   public final Iterator iterator() {
      return new SubListIterator(this, 0);
   }

   @Override
   public final int lastIndexOf(Object element) {
      // Scans backwards from the end, so the first match found is the last one.
      int index = this.size - 1;
      int start = this.offset;
      if (start <= index) {
         while (true) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.base.get(index), element)) {
               return index - start;
            }

            if (index == start) {
               break;
            }

            --index;
         }
      }

      return -1;
   }

   @Override
   public final ListIterator listIterator() {
      return new SubListIterator(this, 0);
   }

   @Override
   public final ListIterator listIterator(int index) {
      return new SubListIterator(this, index);
   }

   @Override
   public final Object remove(int index) {
      ListChecks.checkElementIndex(index, this);
      Object removed = this.base.remove(index + this.offset);
      --this.size;
      return removed;
   }

   @Override
   public final boolean remove(Object element) {
      int end = this.size;

      for(int index = this.offset; index < end; ++index) {
         if (kotlin.jvm.internal.Intrinsics.areEqual(this.base.get(index), element)) {
            // Only the first match in the range is removed.
            this.base.remove(index);
            --this.size;
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean removeAll(Collection elements) {
      elements.getClass();
      int oldSize = this.size;
      Iterator iterator = elements.iterator();

      while(iterator.hasNext()) {
         this.remove(iterator.next());
      }

      // Each element of the argument is passed to remove(Object) once; the result says whether the
      // view shrank at all.
      return oldSize != this.size;
   }

   @Override
   public final boolean retainAll(Collection elements) {
      elements.getClass();
      int oldSize = this.size;
      // Walks from the end toward offset, so removing an element does not move the ones still to
      // be checked.
      int index = this.size - 1;
      int start = this.offset;
      if (start <= index) {
         while (true) {
            if (!elements.contains(this.base.get(index))) {
               this.base.remove(index);
               --this.size;
            }

            if (index == start) {
               break;
            }

            --index;
         }
      }

      return oldSize != this.size;
   }

   @Override
   public final Object set(int index, Object element) {
      ListChecks.checkElementIndex(index, this);
      return this.base.set(index + this.offset, element);
   }

   @Override
   public final int size() {
      // The count is the end index minus the offset; isEmpty tests the same difference for zero.
      return this.size - this.offset;
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      ListChecks.checkPositionIndexes(fromIndex, toIndex, this);
      // The nested view takes this view as its backing list, so fromIndex and toIndex are
      // positions in this view and its changes also move this view's end.
      return new SubList(this, fromIndex, toIndex);
   }

   @Override
   public final Object[] toArray() {
      return kotlin.jvm.internal.CollectionToArray.toArray(this);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      array.getClass();
      return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
   }
}
