/*
 * Shared DefaultValueHolder built once at class load with argument 0.
 */
package unnamed;

public abstract class EmptyDefaults {
    public static final DefaultValueHolder EMPTY_VALUE = new DefaultValueHolder(0);
}
