/*
 * Collection view over the values a MapBackedMultimap keeps under one key. It keeps the shared map
 * and root.totalSize in step with every change. A view either owns its delegate or hangs off a
 * parent view, and map attach and detach calls are passed up to the top of that parent chain.
 * Reads and changes first refresh the view. Changes then add the size difference to totalSize, put
 * the delegate into the map when it goes from empty to non-empty, and remove the key when it
 * becomes empty.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/** A view of the values stored in a map under a single key. */
public abstract class KeyedCollectionView extends AbstractCollection {
    public final Object key;
    /**
     * Replaced only by refreshIfStale, when it is empty and the map holds a collection under key.
     */
    public Collection delegate;
    public final KeyedCollectionView parent;
    /**
     * The parent's delegate as it was at construction, kept so a later swap by the parent can be
     * detected.
     */
    public final Collection parentDelegate;
    public final MapBackedMultimap root;

    public KeyedCollectionView(MapBackedMultimap root, Object key, Collection delegate, KeyedCollectionView parent) {
        this.root = root;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        this.parentDelegate = (parent == null) ? null : parent.delegate;
    }

    /** Fails if the parent's collection was replaced; otherwise reloads an empty delegate from the map. */
    public final void refreshIfStale() {
        // The parent is refreshed first, so the identity check compares against its current
        // delegate.
        if (this.parent != null) {
            this.parent.refreshIfStale();
            if (this.parent.delegate != this.parentDelegate) {
                ErrorReporter.throwConcurrentModification();
                return;
            }
        }
        else if (this.delegate.isEmpty()) {
            Collection current = (Collection) this.root.map.get(this.key);
            if (current != null) this.delegate = current;
        }
    }

    /** Removes the key from the map once its collection is empty. */
    public final void detachIfEmpty() {
        // Child views never touch the map themselves. Only the top of the chain removes the key.
        if (this.parent != null) {
            this.parent.detachIfEmpty();
            return;
        }
        if (this.delegate.isEmpty()) {
            this.root.map.remove(this.key);
        }
    }

    /** Puts the collection into the map under its key. */
    public final void attach() {
        // Attaching is likewise passed up, so the map always stores the top-level delegate.
        if (this.parent != null) {
            this.parent.attach();
            return;
        }
        this.root.map.put(this.key, this.delegate);
    }

    @Override
    public final Iterator iterator() {
        this.refreshIfStale();
        return new CollectionIterator(this);
    }

    @Override
    public final int size() {
        this.refreshIfStale();
        return this.delegate.size();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        this.refreshIfStale();
        return this.delegate.equals(object);
    }

    @Override
    public final int hashCode() {
        this.refreshIfStale();
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        this.refreshIfStale();
        return this.delegate.toString();
    }

    @Override
    public final boolean add(Object object) {
        this.refreshIfStale();
        // Emptiness is read before the add, so the first element attaches the delegate to the map.
        boolean wasEmpty = this.delegate.isEmpty();
        boolean changed = this.delegate.add(object);
        if (changed) {
            this.root.totalSize++;
            if (wasEmpty) this.attach();
        }
        return changed;
    }

    @Override
    public final boolean contains(Object object) {
        this.refreshIfStale();
        return this.delegate.contains(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        this.refreshIfStale();
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // An empty argument returns false at once and skips the refresh.
        if (collection.isEmpty()) return false;
        // size() also refreshes the view. For example, oldSize 2 plus three new distinct elements
        // in a set gives newSize 5, so totalSize grows by 3.
        int oldSize = this.size();
        boolean changed = this.delegate.addAll(collection);
        if (changed) {
            int newSize = this.delegate.size();
            this.root.totalSize += (newSize - oldSize);
            if (oldSize == 0) this.attach();
        }
        return changed;
    }

    @Override
    public final boolean remove(Object object) {
        this.refreshIfStale();
        boolean changed = this.delegate.remove(object);
        if (changed) {
            this.root.totalSize--;
            this.detachIfEmpty();
        }
        return changed;
    }

    @Override
    public boolean removeAll(Collection collection) {
        // An empty argument removes nothing, so this returns false early.
        if (collection.isEmpty()) return false;
        int oldSize = this.size();
        boolean changed = this.delegate.removeAll(collection);
        if (changed) {
            int newSize = this.delegate.size();
            this.root.totalSize += (newSize - oldSize);
            this.detachIfEmpty();
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Unlike addAll and removeAll, an empty argument is no shortcut here, because retaining
        // nothing empties the view.
        if (collection == null) throw new NullPointerException();
        int oldSize = this.size();
        boolean changed = this.delegate.retainAll(collection);
        if (changed) {
            int newSize = this.delegate.size();
            this.root.totalSize += (newSize - oldSize);
            this.detachIfEmpty();
        }
        return changed;
    }

    @Override
    public final void clear() {
        int oldSize = this.size();
        // An already empty view leaves totalSize and the map untouched.
        if (oldSize == 0) return;
        this.delegate.clear();
        this.root.totalSize -= oldSize;
        this.detachIfEmpty();
    }
}
