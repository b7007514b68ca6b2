/*
 * A ListIterator that walks a backing list in reverse. next and hasNext call the inner iterator's
 * previous and hasPrevious, and the index methods mirror the inner index as size - 1 - index. Mode
 * 0 wraps an IndexCheckedList and passes add, remove and set through. Mode 1 wraps a ListWrapper
 * and throws UnsupportedOperationException for them. The read methods act the same in both modes;
 * mode only decides mutation and which size is read.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator implements ListIterator, IteratorMarker {
    public final ListIterator iterator;
    public final int mode;
    public final Object list;

    public WrappedListIterator(IndexCheckedList indexCheckedList, int i) {
        this.mode = 0;
        this.list = indexCheckedList;
        // ListUtils.reversePosition turns the requested position into a start index on the inner
        // list.
        this.iterator = indexCheckedList.list.listIterator(ListUtils.reversePosition(i, indexCheckedList));
    }

    @Override
    public final void add(Object obj) {
        if (this.mode == 0) {
            // The inner add leaves the inner cursor after the new element, and the previous()
            // steps back over it. Example: inner [a,b,c] with the cursor before b. After add(x)
            // the inner list is [a,x,b,c] and previous returns x. The reversed view is now
            // [c,b,x,a], and its next still returns a. Without that step, the reversed next would
            // return x.
            this.iterator.add(obj);
            this.iterator.previous();
        } else {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean hasNext() {
        int i = this.mode;
        ListIterator listIterator = this.iterator;
        if (i == 0) {
            return listIterator.hasPrevious();
        }
        return listIterator.hasPrevious();
    }

    @Override
    public final boolean hasPrevious() {
        int i = this.mode;
        ListIterator listIterator = this.iterator;
        if (i == 0) {
            return listIterator.hasNext();
        }
        return listIterator.hasNext();
    }

    @Override
    public final Object next() {
        int i = this.mode;
        ListIterator listIterator = this.iterator;
        if (i == 0) {
            return listIterator.previous();
        }
        return listIterator.previous();
    }

    @Override
    public final int nextIndex() {
        int iPreviousIndex;
        int iSize;
        int i = this.mode;
        ListIterator listIterator = this.iterator;
        Object obj = this.list;
        if (i == 0) {
            IndexCheckedList indexCheckedList = (IndexCheckedList) obj;
            iPreviousIndex = listIterator.previousIndex();
            iSize = indexCheckedList.size();
        } else {
            ListWrapper listWrapper = (ListWrapper) obj;
            iPreviousIndex = listIterator.previousIndex();
            iSize = listWrapper.size();
        }
        // With size 3 and an inner previousIndex of 0, the result is 2. At the inner start,
        // previousIndex is -1 and the result is 3, the end of the reversed view.
        return (iSize - 1) - iPreviousIndex;
    }

    @Override
    public final Object previous() {
        int i = this.mode;
        ListIterator listIterator = this.iterator;
        if (i == 0) {
            return listIterator.next();
        }
        return listIterator.next();
    }

    @Override
    public final int previousIndex() {
        int iNextIndex;
        int iSize;
        int i = this.mode;
        ListIterator listIterator = this.iterator;
        Object obj = this.list;
        if (i == 0) {
            IndexCheckedList indexCheckedList = (IndexCheckedList) obj;
            iNextIndex = listIterator.nextIndex();
            iSize = indexCheckedList.size();
        } else {
            ListWrapper listWrapper = (ListWrapper) obj;
            iNextIndex = listIterator.nextIndex();
            iSize = listWrapper.size();
        }
        // With size 3 and the inner cursor at the end (nextIndex 3), the result is -1, the start
        // of the reversed view.
        return (iSize - 1) - iNextIndex;
    }

    @Override
    public final void remove() {
        if (this.mode == 0) {
            this.iterator.remove();
        } else {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final void set(Object obj) {
        if (this.mode == 0) {
            // The element replaced is the one the inner iterator returned last, which is the
            // element the reversed next or previous just gave out.
            this.iterator.set(obj);
        } else {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public WrappedListIterator(ListWrapper listWrapper, int i) {
        this.mode = 1;
        this.list = listWrapper;
        // listWrapper.list is cast to List, so a value that is not a List throws
        // ClassCastException here.
        this.iterator = ((List) listWrapper.list).listIterator(ListUtils.reversePosition(i, listWrapper));
    }
}
