/*
 * Wraps one TickerUpdater, and a null argument fails construction with NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class ValueHolder4 {

    public final TickerUpdater delegate;

    public ValueHolder4(TickerUpdater delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }
}
