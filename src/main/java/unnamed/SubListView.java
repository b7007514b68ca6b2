/*
 * Read-only window over another ImmutableListBase that shares its backing array and maps each
 * index by a fixed offset.
 */
package unnamed;

public final class SubListView extends ImmutableListBase {
    public final ImmutableListBase list;
    public final transient int offset;
    public final transient int size;

    public SubListView(ImmutableListBase list, int offset, int size) {
        super(0);
        this.list = list;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.list.getBackingArray();
    }

    @Override
    public final int getStartIndex() {
        return this.list.getStartIndex() + this.offset;
    }

    /**
     * Example: a parent start of 4 with offset 2 and size 3 gives start 6 and end 9.
     */
    @Override
    public final int getEndIndex() {
        return this.list.getStartIndex() + this.offset + this.size;
    }

    @Override
    public final Object get(int index) {
        ComposeScopeProvider.checkElementIndex(index, this.size);
        // The index is checked against this view's size, then shifted: with offset 2, get(1) reads
        // parent index 3.
        return this.list.get(index + this.offset);
    }

    @Override
    public final ImmutableListBase subList(int fromIndex, int toIndex) {
        ComposeScopeProvider.checkPositionIndexes(fromIndex, toIndex, this.size);
        int start = this.offset;
        // Bounds are shifted and passed to the parent, so the result is a view of the parent: with
        // offset 2, subList(1,3) becomes subList(3,5).
        return this.list.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
