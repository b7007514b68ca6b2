/*
 * Lazy iterator that serves two sequence shapes, chosen by kind. For kind 0 it walks a
 * DistinctIterable's source and yields elements whose predicate result equals expectedResult. For
 * kind 1 it maps each element of a FlatMapSource through transformer and then iteratorFactory, and
 * drains the resulting inner iterators in turn. hasNext looks ahead and records the outcome in
 * state and nextValue, and next consumes it, so both methods must keep that pair consistent.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIterator implements Iterator, IteratorMarker {

    /**
     * For kind 0 this holds the element found ahead; for kind 1 it holds the inner iterator
     * currently being drained.
     */
    public Object nextValue;

    /** 0 iterates a filtered source, 1 iterates a flattened source. */
    public final int kind;

    public final IterableSource source;

    public final Iterator iterator;

    /** -1 not computed, 0 done or consumed, 1 value ready, 2 finished (flattened only). */
    public int state;

    public SequenceIterator(DistinctIterable sequence) {
        this.kind = 0;
        this.source = sequence;
        this.iterator = sequence.source.iterator();
        this.state = -1;
    }

    /**
     * Scans until an element matches. For example, with source 1, 2, 3, an is-even predicate and
     * expectedResult true, it stores 2 and sets state 1. After 2 is taken, the next scan reaches
     * the end and sets state 0, which hasNext and next treat as done.
     */
    public void computeNext() {
        DistinctIterable distinct = (DistinctIterable) source;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((Boolean) distinct.predicate.invoke(element)).booleanValue() == distinct.expectedResult) {
                nextValue = element;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    /**
     * Keeps using the current inner iterator while it has items. Otherwise it pulls outer elements
     * and skips any whose inner iterator is empty: for outer a, b where a maps to nothing and b to
     * x, it stops on b's iterator.
     */
    public boolean advanceToNextIterable() {
        Iterator it = (Iterator) nextValue;
        if (it != null && it.hasNext()) {
            state = 1;
            return true;
        }
        while (iterator.hasNext()) {
            Object next = iterator.next();
            FlatMapSource flattenSequence = (FlatMapSource) source;
            Iterator it2 = (Iterator) flattenSequence.iteratorFactory.invoke(flattenSequence.transformer.invoke(next));
            if (it2.hasNext()) {
                nextValue = it2;
                state = 1;
                return true;
            }
        }
        state = 2;
        nextValue = null;
        return false;
    }

    @Override
    public boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (state == -1) {
                    computeNext();
                }
                return state == 1;
            default:
                int i = state;
                if (i == 1) {
                    return true;
                }
                if (i == 2) {
                    return false;
                }
                return advanceToNextIterable();
        }
    }

    @Override
    public Object next() {
        Object result = null;
        switch (this.kind) {
            case 0:
                if (state == -1) {
                    computeNext();
                }
                if (state != 0) {
                    result = nextValue;
                    nextValue = null;
                    state = -1;
                } else {
                    ThrowHelper.throwNoSuchElement();
                }
                return result;
            default: {
                int i = state;
                if (i != 2) {
                    if (i == 0 && !advanceToNextIterable()) {
                        ThrowHelper.throwNoSuchElement();
                    } else {
                        // Resetting state to 0 makes the following call recheck the inner iterator
                        // before taking from it.
                        state = 0;
                        Iterator it = (Iterator) nextValue;
                        result = it.next();
                    }
                } else {
                    ThrowHelper.throwNoSuchElement();
                }
                return result;
            }
        }
    }

    @Override
    public void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * state keeps its default 0, so the first hasNext or next call goes through
     * advanceToNextIterable.
     */
    public SequenceIterator(FlatMapSource sequence) {
        this.kind = 1;
        this.source = sequence;
        this.iterator = sequence.source.iterator();
    }

}
