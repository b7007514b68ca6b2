package unnamed;

import kotlin.sequences.Sequence;

import java.util.Collections;
import java.util.Iterator;

/**
 * The sequence with no elements; dropping or taking from it gives itself.
 */
public final class EmptySequence implements TakeableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public Sequence drop(int n) {
        return this;
    }

    @Override
    public Sequence take(int n) {
        return this;
    }
}
