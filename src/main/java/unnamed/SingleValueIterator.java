/*
 * An iterator over exactly one value. hasNext stays true until next has returned the value once,
 * and after that next calls ThrowHelper.throwNoSuchElement.
 */
package unnamed;

public final class SingleValueIterator extends IteratorBase {
    public boolean consumed;
    public final Object value;

    public SingleValueIterator(Object t) {
        super(2);
        this.value = t;
    }

    @Override
    public boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public Object next() {
        if (this.consumed) {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
