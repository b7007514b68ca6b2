/*
 * Iterator with two modes chosen by constructor: kind 0 maps each element of a MappedIterable's
 * source through its mapper, and kind 1 walks a view hierarchy depth-first, returning each view
 * before its descendants. In kind 1, source is a stack of suspended parent iterators and current
 * is the iterator being drained. remove is unsupported in both modes.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTreeIterator implements Iterator, IteratorMarker {
    public final int kind;
    public final Object source;
    public Iterator current;

    public ViewTreeIterator(MappedIterable setKey) {
        this.kind = 0;
        this.source = setKey;
        // Starts directly on the underlying iterator; mapping happens lazily in next.
        this.current = setKey.source.iterator();
    }

    public ViewTreeIterator(ChildViewIterator root) {
        this.kind = 1;
        this.source = new ArrayList();
        this.current = root;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0 -> {
                return current.hasNext();
            }
            case 1 -> {
                // Checking only current is enough because next pops exhausted iterators eagerly,
                // so current is empty only once the stack is empty too.
                return current.hasNext();
            }
            default -> throw new IllegalArgumentException();
        }
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0 -> {
                return ((MappedIterable) source).mapper.invoke(current.next());
            }
            case 1 -> {
                Object element = current.next();
                ArrayList list = (ArrayList) source;
                View view = (View) element;
                ViewGroup group = null;

                Iterator children;
                if (view instanceof ViewGroup) {
                    group = (ViewGroup) view;
                }
                if (group != null) {
                    children = new ChildViewIterator(group, 8);
                }
                else {
                    children = null;
                }
                // Descends into children first; otherwise climbs back up through exhausted parents.
                if (children != null && children.hasNext()) {
                    list.add(current);
                    current = children;
                }
                else {
                    // For a root A with children B (which has child C) and D: next returns A and
                    // descends, returns B and descends, returns C, then pops back so the next call
                    // returns D.
                    while (current.hasNext() == false && list.isEmpty() == false) {
                        current = (Iterator) CollectionsKt.last(list);
                        CollectionsKt.removeLast(list);
                    }
                }
                return element;
            }
            default -> throw new IllegalArgumentException();
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0-> throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1 -> throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default -> throw new IllegalArgumentException();
        }
    }
}
