/*
 * Exposes a static int default value fixed at zero when the class loads.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new IntBox(0);
    }
}
