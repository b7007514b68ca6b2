/*
 * Each instance holds an AtomicBoolean flag starting false and an AtomicInteger counter starting
 * at 0; DEFAULT is one class-wide IndexedFactory built with 2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CounterState {
    public static final IndexedFactory DEFAULT = new IndexedFactory(2);
    public final AtomicBoolean initialized = new AtomicBoolean();
    public final AtomicInteger counter = new AtomicInteger();
}
