/*
 * A mutable, serializable box around one boolean that starts false; toString prints its value.
 */
package unnamed;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean value;

    public BooleanHolder() {}

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public BooleanHolder(int i) {}
}
