package unnamed;

import java.io.Serializable;

/**
 * A mutable reference to one object that lambdas capture and write (like BooleanHolder for a
 * boolean); value starts null.
 */
public final class BitmapHolder implements Serializable {
    public Object value;

    public BitmapHolder() {}

    /**
     * The int argument is ignored, and value starts null either way.
     */
    public BitmapHolder(int i) {}

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
