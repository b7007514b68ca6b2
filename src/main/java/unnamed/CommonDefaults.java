/*
 * Shares one ItemKeyProvider, built with argument 0, as INSTANCE.
 */
package unnamed;

public abstract class CommonDefaults {
    public static final ItemKeyProvider INSTANCE = new ItemKeyProvider(0);
}
