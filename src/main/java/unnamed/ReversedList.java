/*
 * Presents another immutable list in reverse order without copying, mapping each index i to size
 * minus one minus i; reversing it again returns the original.
 */
package unnamed;

public final class ReversedList extends ImmutableListBase {
    public final transient ImmutableListBase original;

    public ReversedList(ImmutableListBase immutableList) {
        super(0);
        this.original = immutableList;
    }

    @Override
    public boolean contains(Object element) {
        return this.original.contains(element);
    }

    @Override
    public Object get(int index) {
        ComposeScopeProvider.checkElementIndex(index, size());
        // With size 5, get(0) reads original index 4 and get(4) reads index 0.
        return this.original.get((this.original.size() - 1) - index);
    }

    @Override
    public ImmutableListBase getReversed() {
        return this.original;
    }

    @Override
    public int indexOf(Object element) {
        // The first match in reverse order is the last match in the original.
        int lastIndex = this.original.lastIndexOf(element);
        if (lastIndex >= 0) {
            return (this.original.size() - 1) - lastIndex;
        }
        return -1;
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        ComposeScopeProvider.checkPositionIndexes(fromIndex, toIndex, size());
        // With size 5, subList(1, 3) takes the original's range 2 to 4 and reverses it, giving
        // original elements 3 then 2.
        return this.original.subList(this.original.size() - toIndex, this.original.size() - fromIndex).getReversed();
    }

    @Override
    public int lastIndexOf(Object element) {
        int firstIndex = this.original.indexOf(element);
        if (firstIndex >= 0) {
            return (this.original.size() - 1) - firstIndex;
        }
        return -1;
    }

    @Override
    public int size() {
        return this.original.size();
    }
}
