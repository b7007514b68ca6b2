/*
 * Read-only list backed directly by the array given to the constructor, which is stored as is, so
 * later writes to that array show through the list. EMPTY shares one zero-length array.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableObjectList extends BaseReadOnlyList {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0]);
    public final Object[] elements;

    public ImmutableObjectList(Object[] objArr) {
        this.elements = objArr;
    }

    public final ElementBuffer newIterator() {
        return new ElementBuffer(this, null, this.elements, 0);
    }

    @Override
    public final Object get(int i) {
        // The index is checked against size before the array is read.
        MediaUtils.checkIndex(i, size());
        return this.elements[i];
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final int indexOf(Object obj) {
        return CoroutineBuilders.indexOf(this.elements, obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return CoroutineBuilders.lastIndexOf(this.elements, obj);
    }

    @Override
    public final ListIterator listIterator(int i) {
        // The start position is validated against size, then the iterator walks the same array
        // from i up to size.
        MediaUtils.checkPositionIndex(i, size());
        return new ArrayElementIterator(this.elements, i, size());
    }
}
