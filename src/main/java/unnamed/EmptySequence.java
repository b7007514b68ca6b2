package unnamed;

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
    public SourceIterable drop(int n) {
        return this;
    }

    @Override
    public SourceIterable take(int n) {
        return this;
    }
}
