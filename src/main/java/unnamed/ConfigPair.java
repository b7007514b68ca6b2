/*
 * Immutable pair of a required ConfigEntry and an optional ResultValue; a null primary throws
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class ConfigPair {

    public final ConfigEntry primary;

    public final ResultValue secondary;

    public ConfigPair(ConfigEntry primary, ResultValue secondary) {
        Objects.requireNonNull(primary);
        this.primary = primary;
        this.secondary = secondary;
    }
}
