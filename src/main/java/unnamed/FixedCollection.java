/*
 * Read-only collection base: every mutator throws UnsupportedOperationException, and subclasses
 * supply size, iterator and fillArray. toArray(T[]) follows the Collection.toArray contract. When
 * the target is too short and backingArray returns an array, it copies the backing range directly.
 * Otherwise it sizes the target and hands it to fillArray. The spliterator reports the collection
 * as ordered, immutable and without nulls. Both kind values run the same steps.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

abstract public class FixedCollection<T> extends AbstractCollection<T> implements Serializable {
    /**
     * Both empty arrays are zero-length Object[] values passed to toArray(T[]), so toArray()
     * yields an Object[]. For an empty collection, the shared array itself is returned.
     */
    public static final Object[] EMPTY_ARRAY = {};

    public static final Object[] EMPTY_ARRAY_DEFAULT = {};

    /**
     * Called by toArray with an array at least size() long.
     */
    public abstract int fillArray(Object[] a);

    @Override
    final public boolean add(T e) {
        switch (this.kind) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    final public boolean addAll(Collection<? extends T> c) {
        switch (this.kind) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Null by default, which sends toArray down the fillArray path. A subclass that returns an
     * array must also override getFromIndex and getToIndex, because toArray calls both next and
     * the base versions throw.
     */
    public Object[] backingArray() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    /**
     * Inclusive start of the backing range, as passed to Arrays.copyOfRange.
     */
    public int getFromIndex() {
        switch (this.kind) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    final public void clear() {
        switch (this.kind) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Exclusive end of the backing range; the copy holds getToIndex() minus getFromIndex()
     * elements, so 2 and 7 give 5.
     */
    public int getToIndex() {
        switch (this.kind) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    final public boolean remove(Object o) {
        switch (this.kind) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    final public boolean removeAll(Collection<?> c) {
        switch (this.kind) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    final public boolean retainAll(Collection<?> c) {
        switch (this.kind) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    final public Spliterator spliterator() {
        switch (this.kind) {
            default:
                // Spliterators.spliterator takes its size from size() and walks this collection's
                // iterator.
                return Spliterators.spliterator(this, (Spliterator.ORDERED | Spliterator.IMMUTABLE | Spliterator.NONNULL));
            case 0:
                return Spliterators.spliterator(this, (Spliterator.ORDERED | Spliterator.IMMUTABLE | Spliterator.NONNULL));
        }
    }

    @Override
    final public Object[] toArray() {
        switch (this.kind) {
            default:
                return toArray(EMPTY_ARRAY_DEFAULT);
            case 0:
                return toArray(EMPTY_ARRAY);
        }
    }

    @Override
    final public <T> T[] toArray(T[] a) {
        switch (this.kind) {
            default: {
                Objects.requireNonNull(a);
                int size = size();
                int length = a.length;
                // Too small. If a backing array is exposed, its range is copied straight into a's
                // runtime type. Otherwise a is first shrunk to length 0 so its old contents are
                // not carried over, then grown. For example, length 2 and size 5 gives a new
                // length-5 array of a's component type, all null, before filling.
                if (length < size) {
                    Object[] backing = backingArray();
                    if (backing != null) {
                        // The copy takes a's runtime array type, so a backing element that type
                        // can't hold raises ArrayStoreException.
                        return (T[]) Arrays.copyOfRange(backing, getFromIndex(), getToIndex(), a.getClass());
                    }
                    if (length != 0) {
                        a = Arrays.copyOf(a, 0);
                    }
                    a = Arrays.copyOf(a, size);
                } else if (length > size) {
                    // The target is longer than needed, so the slot just past the last element is
                    // nulled as Collection.toArray requires; length 5 and size 3 sets a[3].
                    a[size] = null;
                }
                // Here a is at least size long, either freshly sized or the caller's own, and
                // fillArray gets that same array, which is then returned.
                fillArray(a);
                return a;
            }
            case 0: {
                // Same steps as the default branch.
                Objects.requireNonNull(a);
                int size0 = size();
                int length0 = a.length;
                if (length0 < size0) {
                    Object[] backing0 = backingArray();
                    if (backing0 != null) {
                        return (T[]) Arrays.copyOfRange(backing0, getFromIndex(), getToIndex(), a.getClass());
                    }
                    if (length0 != 0) {
                        a = Arrays.copyOf(a, 0);
                    }
                    a = Arrays.copyOf(a, size0);
                } else if (length0 > size0) {
                    a[size0] = null;
                }
                fillArray(a);
                return a;
            }
        }
    }
    public final int kind;
    /**
     * kind picks which empty array toArray() passes on; the other branches run identical code for
     * both values.
     */
    public FixedCollection(int kind) {
        super();
        this.kind = kind;
    }
}
