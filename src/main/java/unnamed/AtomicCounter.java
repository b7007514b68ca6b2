/*
 * Holds a shared AtomicInteger that starts at zero; both constructor branches give the same
 * initial value, so the argument only selects the path.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounter {
    public final AtomicInteger counter;

    public AtomicCounter(int i) {
        switch (i) {
            case 1:
                this.counter = new AtomicInteger();
                break;
            default:
                this.counter = new AtomicInteger(0);
                break;
        }
    }
}
