/*
 * Window of length elements over a parent list, starting at offset in it. Indexes are checked
 * against the window's own length and then shifted by offset into the parent. A sublist of a
 * window is therefore taken directly from the parent instead of nesting windows, and d() is
 * delegated to the parent.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubListView2 extends ls3 {
    public final ls3 parent;
    public final transient int offset;
    public final transient int length;

    @Override
    public final Object[] d() {
        return this.parent.d();
    }

    @Override
    public final int f() {
        // Sum of offset, the parent's i() and length; offset 2, parent i() 3 and length 4 give 9.
        return this.offset + this.parent.i() + this.length;
    }

    @Override // java.util.List
    public final Object get(int i) {
        Notifier.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final int i() {
        return this.offset + this.parent.i();
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override // java.util.List
    public final int size() {
        return this.length;
    }

    @Override // java.util.List
    public final ls3 subList(int i, int i2) {
        Notifier.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        // Offset 5 and subList(1, 3) check 1..3 against length and ask the parent for 6..8.
        return this.parent.subList(i + i3, i2 + i3);
    }

    public SubListView2(ls3 listView, int i, int i2) {
        super();
        this.parent = listView;
        this.offset = i;
        this.length = i2;
    }

    @Override // java.util.List
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }
}
