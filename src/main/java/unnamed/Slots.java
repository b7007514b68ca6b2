/*
 * Fixed-size storage tied to a ContextMap: values and elements are two arrays of the same
 * constructor-given size, and i starts at 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class Slots {
    public final CoroutineContext.Element[] elements;
    public int i;
    public final ContextMap context;
    public final Object[] values;

    public Slots(int size, ContextMap context) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new CoroutineContext.Element[size];
    }
}
