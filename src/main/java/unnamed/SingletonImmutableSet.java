/*
 * Immutable set of exactly one non-null element; the constructor rejects a null element.
 */
package unnamed;

public final class SingletonImmutableSet extends at3 {
    public final transient Object element;

    public SingletonImmutableSet(Object object) {
        object.getClass();
        this.element = object;
    }

    @Override
    public final ListView createAsList() {
        return ListView.ofSingle(this.element);
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        objArr[i] = this.element;
        return i + 1;
    }

    @Override
    public final boolean contains(Object object) {
        return this.element.equals(object);
    }

    /**
     * A set's hash is the sum of its element hashes, which for one element is just that element's
     * hash.
     */
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final IteratorBase iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }
}
