/*
 * Exposes ZERO, which the static initializer sets to 0 when the class first loads.
 */
package unnamed;

public abstract class ZeroConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new IntWrapper(0);
    }
}
