/*
 * Iterates the parts of a multimap-like store and keeps the store's running totalSize in step when
 * elements are removed. Entry and key walks remember the last collection or entry returned, so
 * remove can subtract that collection's size from totalSize and clear it. The per-key walk lowers
 * the root total by one per removal and lets the view detach itself when empty. Before each
 * per-key step it checks that the view still holds the same backing collection it started with.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

// kind 0 walks a map view's entries, kind 1 its keys, kind 2 the values of one key's collection
public class CollectionIterator implements Iterator {
   public final int kind;
   public final Object owner;
   public Object originalDelegate;
   public final Iterator delegate;

   /**
    * The view's collection at creation time is remembered so later steps can tell whether the view
    * switched to a different collection.
    */
   public CollectionIterator(KeyedCollectionView owner) {
      kind = 2;
      this.owner = owner;
      Collection collection = owner.delegate;
      originalDelegate = collection;
      this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
   }

   public CollectionIterator(KeyedListView owner, ListIterator delegate) {
      kind = 2;
      this.owner = owner;
      originalDelegate = owner.delegate;
      this.delegate = delegate;
   }

   /**
    * originalDelegate stays null until next is called, which is what lets remove reject a call
    * made before any next.
    */
   public CollectionIterator(KeySetView owner, Iterator delegate) {
      kind = 1;
      this.delegate = delegate;
      this.owner = owner;
   }

   public CollectionIterator(CollectionMapView owner) {
      kind = 0;
      this.owner = owner;
      delegate = owner.submap.entrySet().iterator();
   }

   /**
    * refreshIfStale runs first, so a view that has since swapped its backing collection shows up
    * in the identity comparison, and a mismatch goes to failConcurrentModification.
    */
   public void checkForComodification() {
      KeyedCollectionView view = (KeyedCollectionView) owner;
      view.refreshIfStale();
      if (view.delegate == (Collection) originalDelegate) {
         return;
      }
      ErrorReporter.failConcurrentModification();
   }

   @Override
   public final boolean hasNext() {
      switch (kind) {
         case 0:
            return delegate.hasNext();
         case 1:
            return delegate.hasNext();
         default:
            checkForComodification();
            return delegate.hasNext();
      }
   }

   @Override
   public final Object next() {
      switch (kind) {
         case 0: {
            Map.Entry entry = (Map.Entry) delegate.next();
            // The entry's collection is saved so remove can subtract its size and clear it after
            // the map entry is gone.
            originalDelegate = (Collection) entry.getValue();
            return ((CollectionMapView) owner).wrapEntry(entry);
         }
         case 1: {
            Map.Entry entry = (Map.Entry) delegate.next();
            originalDelegate = entry;
            return entry.getKey();
         }
         default:
            checkForComodification();
            return delegate.next();
      }
   }

   @Override
   public final void remove() {
      switch (kind) {
         case 0: {
            // A second remove without a next in between fails here, because the saved collection
            // is reset to null after each removal.
            Checks.checkState((Collection) originalDelegate != null, "no calls to next() since the last call to remove()");
            delegate.remove();
            MultimapStore store = ((CollectionMapView) owner).store;
            // The size is read before clear; for example, removing a key whose collection holds 3
            // values lowers totalSize by 3.
            int size = ((Collection) originalDelegate).size();
            store.totalSize -= size;
            ((Collection) originalDelegate).clear();
            originalDelegate = null;
            return;
         }
         case 1: {
            Checks.checkState((Map.Entry) originalDelegate != null, "no calls to next() since the last call to remove()");
            // The collection is taken from the saved entry before the map removal and emptied
            // afterwards.
            Collection value = (Collection) ((Map.Entry) originalDelegate).getValue();
            delegate.remove();
            MultimapStore store = ((KeySetView) owner).store;
            int size = value.size();
            store.totalSize -= size;
            value.clear();
            originalDelegate = null;
            return;
         }
         default: {
            delegate.remove();
            KeyedCollectionView view = (KeyedCollectionView) owner;
            // A single value leaves per call, so the root total drops by exactly one before
            // detachIfEmpty runs.
            view.root.totalSize--;
            view.detachIfEmpty();
            return;
         }
      }
   }
}
