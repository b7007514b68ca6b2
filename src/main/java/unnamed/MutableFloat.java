/*
 * Serializable mutable float holder whose value starts at 0 and prints as String.valueOf(value).
 */
package unnamed;

import java.io.Serializable;

public final class MutableFloat implements Serializable {
    public float value;

    public MutableFloat() {
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    /**
     * The int argument is not stored; value still starts at 0.
     */
    public MutableFloat(int i) {
    }
}
